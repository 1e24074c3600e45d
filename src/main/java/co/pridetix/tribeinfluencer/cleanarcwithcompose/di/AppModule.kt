/*
 * Supplies app-wide singletons to Dagger: the Retrofit provider, two name-transforming use cases
 * and an IterableEventsContract built from them. provideIterableEventsContract calls the other
 * provider functions directly as plain Kotlin calls. Its contract therefore gets freshly created
 * use-case instances, not the ones Dagger scopes and injects elsewhere.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.di

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformEventNameUseCase
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformPropertyNameUseCase
import co.pridetix.tribeinfluencer.network.services.RetrofitProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {
    @Provides
    @Singleton
    fun provideRetrofit(): RetrofitProvider {
        return RetrofitProvider()
    }

    @Provides
    @Singleton
    fun provideTransformEventNameUseCase(): TransformEventNameUseCase {
        return TransformEventNameUseCase()
    }

    @Provides
    @Singleton
    fun provideTransformPropertyNameUseCase(): TransformPropertyNameUseCase {
        return TransformPropertyNameUseCase()
    }

    @Provides
    @Singleton
    fun provideIterableEventsContract(): IterableEventsContract {
        return IterableEventsContract(provideTransformEventNameUseCase(), provideTransformPropertyNameUseCase())
    }
}
