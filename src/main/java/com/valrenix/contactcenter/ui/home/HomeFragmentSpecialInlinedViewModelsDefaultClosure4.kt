/*
 * Function object choosing CreationExtras: the caller's producer first, then the lazy owner's
 * default extras, then CreationExtras.Empty.
 */
package com.valrenix.contactcenter.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is supplied, its result returns straight out of invoke and the owner is
        // never resolved.
        val extras = extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return extras ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
