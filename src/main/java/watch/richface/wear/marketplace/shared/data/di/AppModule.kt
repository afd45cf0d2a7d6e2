package watch.richface.wear.marketplace.shared.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The application context, for classes that take a plain Context, such as WearSender.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
