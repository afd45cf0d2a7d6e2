/*
 * Provides the one DataStore that stores UserWearPreferences as a proto file in the app's files
 * directory. Reads and writes are encoded by UserWearPreferencesSerializer. A file that cannot be
 * parsed is replaced with a default UserWearPreferences, so reads return defaults instead of
 * failing.
 */
package watch.richface.wear.marketplace.shared.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import watch.richface.wear.marketplace.shared.data.data.UserWearPreferences
import watch.richface.wear.marketplace.shared.data.data.UserWearPreferencesSerializer

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Singleton scope is required because DataStore allows only one active instance per file in a
     * process, and a second instance on the same file fails when it is used.
     */
    @Singleton
    @Provides
    fun provideProtoDataStore(
        @ApplicationContext appContext: Context
    ): DataStore<UserWearPreferences> =
        DataStoreFactory.create(
            serializer = UserWearPreferencesSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { UserWearPreferences() },
            produceFile = { appContext.dataStoreFile("user_wear_prefs.pb") }
        )
}
