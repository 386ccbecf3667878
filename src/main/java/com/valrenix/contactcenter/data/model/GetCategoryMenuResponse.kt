/*
 * Wraps a MenuCategory list and a valid Int, passing throwable up to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

/**
 * When built with no arguments, it holds an empty list, valid 0 and a null throwable.
 */
data class GetCategoryMenuResponse(
    val list: List<MenuCategory> = emptyList(),
    val valid: Int = 0,
    val throwable: Throwable? = null
) : BaseResponse(throwable)
