/*
 * Loads the watch face catalogue over HTTP when the view model is created and exposes it as
 * StateFlows together with loading and error flags. fetchWatchFaces can be called again to reload.
 */
package com.ixmelia.richface.ultra.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixmelia.richface.ultra.data.WearRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import watch.richface.wear.marketplace.shared.data.data.WatchFace
import watch.richface.wear.marketplace.shared.data.di.WatchFaceHttpService

@HiltViewModel
class WatchFaceViewModel @Inject constructor(
    private val watchFaceHttpService: WatchFaceHttpService,
    private val wearRepository: WearRepository,
    @ApplicationContext private val context: Context,
) : ViewModel() {


    private val _watchFaces = MutableStateFlow<List<WatchFace>>(emptyList())
    val watchFaces: StateFlow<List<WatchFace>> = _watchFaces

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    private val _showPromoDialog = MutableStateFlow(false)
    val showPromoDialog: StateFlow<Boolean> = _showPromoDialog

    private val _promoPackage = MutableStateFlow<String?>(null)
    val promoPackage: StateFlow<String?> = _promoPackage

    // Initialize and fetch watch faces
    init {
    // launch only schedules the work, so failures inside loadWatchFaces are handled there; this
    // catch sees only errors raised while starting the coroutine.
    try {
        fetchWatchFaces()
    } catch (e: Exception) {
        Log.d("WatchFaceViewModel", "fetchWatchFaces: ")
    }
    }

    /**
     * Each call starts a new load without cancelling an earlier one, so with overlapping calls the
     * last to finish sets the list.
     */
    fun fetchWatchFaces() {
        viewModelScope.launch {
            loadWatchFaces()
        }
    }

    /**
     * Fetches the catalogue; a failure leaves the list as it was and sets the error.
     */
    private suspend fun loadWatchFaces() {
        _isLoading.value = true
        // Clearing the error first means a retry that succeeds leaves error null, and finally
        // resets isLoading on both paths.
        _error.value = null
        try {
            _watchFaces.value = watchFaceHttpService.getWatchFaces()
        } catch (e: Exception) {
            Log.e("WatchFaceViewModel", "Failed to load watch faces: ${e.message}", e)
            // The message can be null, so the exception's toString is used instead.
            _error.value = e.message ?: e.toString()
        } finally {
            _isLoading.value = false
        }
    }
}
