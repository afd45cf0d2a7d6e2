/*
 * Binds BillingRepository to BillingRepositoryImpl in the Hilt singleton component, so every
 * injection point shares one repository built from the application context.
 */
package watch.richface.wear.marketplace.shared.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import watch.richface.wear.marketplace.shared.data.billing.BillingRepository
import watch.richface.wear.marketplace.shared.data.billing.BillingRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
object BillingModule {

    @Provides
    @Singleton
    fun provideBillingRepository(
        @ApplicationContext context: Context
    ): BillingRepository {
        // The application context is used because this singleton outlives any activity and must
        // not keep a screen alive.
        return BillingRepositoryImpl(context)
    }
}
