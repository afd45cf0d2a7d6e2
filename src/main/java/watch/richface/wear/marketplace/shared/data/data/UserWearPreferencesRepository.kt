/*
 * Exposes stored wear preferences as a flow read straight from an injected DataStore.
 */
package watch.richface.wear.marketplace.shared.data.data

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserWearPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<UserWearPreferences>,
) {
    /**
     * A new flow is taken from the DataStore on each read; it emits the current preferences and
     * then each later update.
     */
    val preferences: Flow<UserWearPreferences>
        get() = dataStore.data
}
