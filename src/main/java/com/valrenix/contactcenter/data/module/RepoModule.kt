/*
 * Binds the MainRepository interface to MainRepositoryImpl for Hilt, handing it the singleton
 * ApiService so that one repository instance is shared across the app.
 */
package com.valrenix.contactcenter.data.module

import com.valrenix.contactcenter.data.ApiService
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.domain.implementation.MainRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepoModule {

    @Provides
    @Singleton
    fun provideMainRepository(
        apiService: ApiService
    ): MainRepository {
        return MainRepositoryImpl(apiService)
    }

}
