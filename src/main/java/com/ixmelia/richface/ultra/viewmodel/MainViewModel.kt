/*
 * Drives the phone companion screen. It checks once whether the Wearable data API works, then
 * finds connected watches, picks one, works out which have the app installed and sends install,
 * open, permission and premium requests to the selected watch. Results reach the UI through
 * StateFlows, a Compose state for the bottom sheet and a SharedFlow of toast messages. Promo
 * banner data is fetched over HTTP into the pushBannerDataStore preferences, and observers started
 * in init mirror the stored URL, package and show flag into their own flows. The Wearable actions
 * read isWearableApiAvailable, so initialize has to run before them, or they show a toast or skip
 * their work.
 */
package com.ixmelia.richface.ultra.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wearable.Wearable
import com.google.android.horologist.data.ProtoDataStoreHelper
import com.google.android.horologist.data.WearDataLayerRegistry
import com.google.android.horologist.data.apphelper.AppHelperNodeStatus
import com.google.android.horologist.datalayer.phone.PhoneDataLayerAppHelper
import com.ixmelia.richface.ultra.R
import com.ixmelia.richface.ultra.data.WearRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.pushBannerDataStore
import watch.richface.wear.marketplace.shared.data.billing.BillingRepository
import watch.richface.wear.marketplace.shared.data.di.PromoBannerHttpService
import watch.richface.wear.marketplace.shared.data.util.ConstantUtil
import watch.richface.wear.marketplace.shared.data.util.PurchaseState
import watch.richface.wear.marketplace.shared.data.util.toProtoTimestamp
import watch.richface.wear.marketplace.shared.grpc.UserDataProto

@HiltViewModel
class MainViewModel @Inject constructor(
    private val wearRepository: WearRepository,
    private val billingRepository: BillingRepository,
    private val phoneDataLayerAppHelper: PhoneDataLayerAppHelper,
    private val registry: WearDataLayerRegistry,
    private val promoBannerHttpService: PromoBannerHttpService,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    // eventi
    private val _toastMessage = MutableSharedFlow<String>()
    /**
     * Has no replay, so a toast emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    val toastMessage: SharedFlow<String> = _toastMessage

    /**
     * Set before the first suspension point in initialize, so a later call returns early even
     * while the first call is still waiting on the API check.
     */
    private var initializeCalled = false

    private val _uiState = MutableStateFlow(MainUiState())
    /**
     * Assigned in initialize only on the available-API path; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userDataStore: DataStore<UserDataProto.UserData>


    private val _showPromoDialog = MutableStateFlow(false)
    val showPromoDialog: StateFlow<Boolean> = _showPromoDialog

    private val _promoBannerUrl = MutableStateFlow<String?>(null)
    val promoBannerUrl: StateFlow<String?> = _promoBannerUrl

    private val _promoPackage = MutableStateFlow<String?>(null)
    val promoPackage: StateFlow<String?> = _promoPackage

    /**
     * A Compose State rather than a flow, so composables that read bottomDialogState recompose
     * when it moves between Hidden, Install and SetActive.
     */
    private val _bottomDialogState = mutableStateOf<BottomDialogState>(
        BottomDialogState.Hidden
    )



    /**
     * Called from init, so the HTTP fetch starts when the view model is created and does not wait
     * for initialize.
     */
    private fun fetchPromoBannerData() {
        Log.d("MainViewModel", "Fetching promo banner data")
        viewModelScope.launch {
            loadPromoBanner()
        }
    }


    val bottomDialogState: State<BottomDialogState> = _bottomDialogState

    val uiState = _uiState.asStateFlow()


    private val _connectedNodes = MutableStateFlow<List<AppHelperNodeStatus>>(emptyList())
    val connectedNodes = _connectedNodes.asStateFlow()

    /**
     * Without the API, the node list is cleared and no query is made. Otherwise loadConnectedNodes
     * runs in the background, so the node flows update after this returns.
     */
    fun fetchConnectedNodes(isLaunch: Boolean = false) {

        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping fetchConnectedNodes")
            _connectedNodes.value = emptyList()
            return
        }
        viewModelScope.launch {
            loadConnectedNodes(isLaunch)
        }
    }

    /**
     * True whenever the latest node query found no watches; hideNoNodeDialog clears it until the
     * next query.
     */
    private val _openNoNodesDialog = MutableStateFlow(false)
    val openNoNodesDialog = _openNoNodesDialog.asStateFlow()

    private val _selectedNode = MutableStateFlow<AppHelperNodeStatus?>(null)
    val selectedNode: StateFlow<AppHelperNodeStatus?> = _selectedNode

    /**
     * Set to true in initialize once the API check passes; it is the input that userDataState
     * switches on.
     */
    private val apiAvailable = MutableStateFlow(false)

    private val _isWearableApiAvailable = MutableStateFlow(false)
    val isWearableApiAvailable = _isWearableApiAvailable.asStateFlow()

    /**
     * transformLatest restarts on each apiAvailable value: false emits nothing, and true re-emits
     * every UserData from userDataStore until the flag changes again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val userDataState: Flow<UserDataProto.UserData>

    /**
     * Promo work starts here straight away, while all Wearable work waits until initialize is
     * called.
     */
    init {
        Log.d("MainViewModel", "init")
        fetchPromoBannerData() // Fetch promo data on initialization

        observePromoPackage()

        observePromoBannerUrl()

        observeShowPushBanner()

        viewModelScope.launch {
            observeWearApiAvailability()
        }

        userDataState = apiAvailable.transformLatest {
            emitUserData(it)
        }
    }



    /**
     * After storing the node, it re-runs the installation check across all connected nodes, so
     * uiState is refreshed on each selection.
     */
    fun setSelectedNode(node: AppHelperNodeStatus?) {

        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping setSelectedNode")
            return
        }
        viewModelScope.launch { updateSelectedNode(node) }
    }

    private fun requestNodeData() {

        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping requestNodeData")
            return
        }

        val node = _selectedNode.value

        // Failures are logged and swallowed so that initialize goes on: a failed send fails the
        // task, and checkNotNull turns a null result into an IllegalStateException, caught here.
        try {
            checkNotNull(
                registry.messageClient.sendRequest(node?.id ?: "", ConstantUtil.REQUEST_USER_DATA_PATH, null)
            ).addOnFailureListener { e -> Log.e("MainViewModel", "Failed to request node data: ${e.message}", e) }
        } catch (e: Exception) {
            Log.e("MainViewModel", "Failed to request node data: ${e.message}", e)
        }
    }

    fun hideBottomSheetDialog() {
        _bottomDialogState.value = BottomDialogState.Hidden
    }

    fun showInstallBottomSheetDialog() {
        _bottomDialogState.value = BottomDialogState.Install
    }

    fun showSetActiveBottomSheetDialog(){
        _bottomDialogState.value = BottomDialogState.SetActive
    }

    /**
     * Suspends until the availability check answers. It then either marks the app as not installed
     * and shows a toast, or starts node loading, the install check and the user data store.
     */
    suspend fun initialize() {
        Log.d("MainViewModel", "initialize: ")
        if (initializeCalled) return

        initializeCalled = true

        // Checks whether the Wearable data API can be used on this device
        val isApiAvailable = suspendCoroutine<Boolean> { continuation ->
            val dataClient = Wearable.getDataClient(context)
            // checkApiAvailability returns a Task: success resumes with true and any failure with
            // false, so this coroutine waits until Play services answers.
            GoogleApiAvailability.getInstance()
                .checkApiAvailability(dataClient)
                .addOnSuccessListener { continuation.resume(true) }
                .addOnFailureListener { continuation.resume(false) }
        }

        _isWearableApiAvailable.value = isApiAvailable

        Log.d("MainViewModel", "Wearable API available: ${_isWearableApiAvailable.value}")

        if (!isWearableApiAvailable.value) {
            // Wearable API is not available, set UI state to not installed
            //  and skip initialization of Wearable-related features.
            Log.d(
                "MainViewModel",
                "Wearable API is not available, skipping initialization of Wearable features"
            )

            // isLoading is left as it is here and is cleared by handleUnavailableApi, which is
            // launched next.
            _uiState.update { it.copy(isInstalledOnWatch = false ) }

            viewModelScope.launch { handleUnavailableApi() }

            return

        }
        // These calls must come after _isWearableApiAvailable is set, because each one reads it
        // and would otherwise skip its work. The node data is requested once the nodes are loaded.
        fetchConnectedNodes(true)
        checkWearAppInstallation()
        // Switches userDataState from emitting nothing to following the user data store.
        apiAvailable.value = true

        // ProtoDataStoreHelper provides the protoDataStore extension on the registry; the store
        // lives in viewModelScope and relies on the UserData serializer registered in
        // DatalayerModule.
        userDataStore = with(ProtoDataStoreHelper) {
            registry.protoDataStore<UserDataProto.UserData>(viewModelScope)
        }

        viewModelScope.launch { syncUserData() }
    }

    /**
     * Public so the UI can re-run the check. Without the API it reports not installed and stops
     * loading at once, instead of querying nodes.
     */
    fun checkWearAppInstallation() {
        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping checkWearAppInstallation")
            _uiState.update { it.copy(isInstalledOnWatch = false, isLoading = false, workingNodes = emptyList()) }
            return
        }

        viewModelScope.launch {
            checkInstalledOnWatch()
        }

    }


    /**
     * Called only from startPurchase after a completed purchase; it sends a request on
     * /request/premium_install to the selected watch and does not handle the returned result.
     */
    private fun setPremiumWatchFaceOnWatch() {
        if (!isWearableApiAvailable.value) {
            Log.d(
                "MainViewModel",
                "Wearable API is not available, skipping setPremiumWatchFaceOnWatch"
            )
            return
        }

        val node = _selectedNode.value

        registry.messageClient.sendRequest(node?.id ?: "", "/request/premium_install", null)
    }

    fun purchase(activity: Activity) {
        viewModelScope.launch {
            startPurchase(activity)

        }
    }


    /**
     * Shows the Install sheet before the request goes out; the sheet stays until
     * hideBottomSheetDialog is called, whatever the result.
     */
    fun installWatchApp() {
        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping installWatchApp")
            viewModelScope.launch {
                requestInstallFallback()
            }
            return
        }

        showInstallBottomSheetDialog()

        Log.d("MainViewModel", "installWatchApp")

        viewModelScope.launch {
            startInstall()
        }
    }


    /**
     * When no node is selected, nothing is sent and no toast is shown.
     */
    fun openWatchApp() {
        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping openWatchApp")
            viewModelScope.launch {
                handleOpenUnavailable()
            }
            return
        }

        Log.d("MainViewModel", "Open Watch App")

        val selectedNode = _selectedNode.value

        if (selectedNode != null) {
            viewModelScope.launch {
                openWatchAppOn(selectedNode)
            }
        }

    }


    fun hideNoNodeDialog() {
        _openNoNodesDialog.value = false
    }

    /**
     * Hides the dialog at once, then stores SHOW_PUSH_BANNER as false, so handlePushBanner keeps
     * it hidden and loadPromoBanner only sets it again for a different image URL.
     */
    fun dismissPromoDialog() {
        Log.d("MainViewModel", "Dismissing Promo Dialog")
        _showPromoDialog.value = false
        viewModelScope.launch {
            recordPromoDismissed()
        }
    }

    private fun observePromoBannerUrl() {
        viewModelScope.launch {
            collectPromoBannerUrl()
        }
    }

    /**
     * launchIn keeps collecting for the lifetime of viewModelScope, and each preferences change
     * recomputes showPromoDialog.
     */
    private fun observeShowPushBanner() {
        Log.d("MainViewModel", "observeShowPushBanner")
        context.pushBannerDataStore.data
            .onEach { handlePushBanner(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Public and also called from init; each further call starts another collector that performs
     * the same writes.
     */
    fun observePromoPackage() {
        viewModelScope.launch {
            collectPromoPackage()
        }
    }

    /**
     * Shows the SetActive sheet first; if no node is selected, requestActivePermission returns
     * without sending anything or showing a toast.
     */
    fun requestActivePermissionOnWatchApp() {
        if (!isWearableApiAvailable.value) {
            Log.d("MainViewModel", "Wearable API is not available, skipping requestActivePermissionOnWatchApp")
            viewModelScope.launch { handleActivePermissionUnavailable() }
            return
        }
        Log.d("MainViewModel", "requestActivePermissionOnWatchApp")
        showSetActiveBottomSheetDialog()
        val node = _selectedNode.value
        viewModelScope.launch { requestActivePermission(node) }
    }

    private suspend fun loadPromoBanner() {
        // A new banner is stored to be shown; one the user has dismissed stays dismissed.
        try {
            val banner = promoBannerHttpService.getPromoBanner()
            // Example: with stored "a.png" and fetched "a.png" nothing is written. A fetched
            // "b.png" overwrites both the URL and the link and sets the show flag.
            context.pushBannerDataStore.edit { prefs ->
                if (prefs[ConstantUtil.PROMO_BANNER_URL] != banner.imageUrl) {
                    prefs[ConstantUtil.PROMO_BANNER_URL] = banner.imageUrl
                    prefs[ConstantUtil.PROMO_BANNER_PACKAGE_NAME] = banner.link
                    prefs[ConstantUtil.SHOW_PUSH_BANNER] = true
                }
            }
        } catch (e: Exception) {
            // Any exception from the HTTP call or the preferences edit is only logged, and the
            // stored banner is left unchanged.
            Log.e("MainViewModel", "Failed to load promo banner: ${e.message}", e)
        }
    }

    private suspend fun loadConnectedNodes(isLaunch: Boolean) {
        val nodes = phoneDataLayerAppHelper.connectedNodes()
        _connectedNodes.value = nodes
        // Opens the no-nodes dialog when the list is empty and closes it once watches are found.
        _openNoNodesDialog.value = nodes.isEmpty()
        // At launch the first node is selected, later only when the selected one is gone.
        if (isLaunch || _selectedNode.value !in nodes) {
            // Example: selected B and new list [A, C] gives A, because B is missing; an empty list
            // selects null.
            _selectedNode.value = nodes.firstOrNull()
        }
        if (isLaunch) {
            // Runs after the selection above, so the user data request goes to the node just
            // chosen.
            requestNodeData()
        }
    }

    /**
     * Only logs each value. Collecting a StateFlow never completes, so this coroutine lasts as
     * long as viewModelScope.
     */
    private suspend fun observeWearApiAvailability() {
        isWearableApiAvailable.collect { available ->
            Log.d("MainViewModel", "Wearable API available: $available")
        }
    }

    private suspend fun FlowCollector<UserDataProto.UserData>.emitUserData(available: Boolean) {
        if (available) {
            emitAll(userDataStore.data)
        }
    }

    private suspend fun updateSelectedNode(node: AppHelperNodeStatus?) {
        _selectedNode.value = node
        checkInstalledOnWatch()
    }

    private suspend fun handleUnavailableApi() {
        _uiState.update { it.copy(isLoading = false) }
        _toastMessage.emit(context.getString(R.string.wearable_api_unavailable))
    }

    /**
     * Stamps the stored UserData with the current time as a proto Timestamp; toBuilder carries the
     * other fields over unchanged.
     */
    private suspend fun syncUserData() {
        userDataStore.updateData {
            it.toBuilder().setUpdated(System.currentTimeMillis().toProtoTimestamp()).build()
        }
    }

    /**
     * Queries the nodes again rather than using _connectedNodes, and keeps those reporting the app
     * installed. Example: A installed and B not gives workingNodes [A] and isInstalledOnWatch
     * true.
     */
    private suspend fun checkInstalledOnWatch() {
        _uiState.update { it.copy(isLoading = true) }
        val workingNodes = phoneDataLayerAppHelper.connectedNodes().filter { it.isAppInstalled }
        _uiState.update {
            it.copy(isInstalledOnWatch = workingNodes.isNotEmpty(), isLoading = false, workingNodes = workingNodes)
        }
    }

    private suspend fun startPurchase(activity: Activity) {
        billingRepository.purchase(activity)
        // The outcome arrives later; premium goes to the watch once it is bought.
        if (billingRepository.purchaseResultState.first { it != PurchaseState.NotPurchased } == PurchaseState.Purchased) {
            setPremiumWatchFaceOnWatch()
        }
    }

    private suspend fun requestInstallFallback() {
        _toastMessage.emit(context.getString(R.string.wearable_api_unavailable))
    }

    private suspend fun startInstall() {
        // Returns with no toast when no node is selected; a false result from installOnNode
        // becomes the request-failed toast.
        val node = _selectedNode.value ?: return
        if (!phoneDataLayerAppHelper.installOnNode(node.id)) {
            _toastMessage.emit(context.getString(R.string.watch_request_failed))
        }
    }

    private suspend fun handleOpenUnavailable() {
        _toastMessage.emit(context.getString(R.string.wearable_api_unavailable))
    }

    private suspend fun openWatchAppOn(node: AppHelperNodeStatus) {
        // startRemoteOwnApp reports failure as false, not as an exception, and that false is
        // turned into the request-failed toast.
        if (!phoneDataLayerAppHelper.startRemoteOwnApp(node.id)) {
            _toastMessage.emit(context.getString(R.string.watch_request_failed))
        }
    }

    private suspend fun recordPromoDismissed() {
        context.pushBannerDataStore.edit { it[ConstantUtil.SHOW_PUSH_BANNER] = false }
    }

    private suspend fun collectPromoBannerUrl() {
        // filterNotNull skips snapshots that have no URL, so the flow keeps its last value, null
        // at first, until a URL is stored.
        context.pushBannerDataStore.data.map { it[ConstantUtil.PROMO_BANNER_URL] }.filterNotNull()
            .collect { _promoBannerUrl.value = it }
    }

    private fun handlePushBanner(prefs: Preferences) {
        // A missing flag reads as null, which is not equal to true, so the dialog stays hidden.
        _showPromoDialog.value = prefs[ConstantUtil.SHOW_PUSH_BANNER] == true
    }

    private suspend fun collectPromoPackage() {
        context.pushBannerDataStore.data.map { it[ConstantUtil.PROMO_BANNER_PACKAGE_NAME] }.filterNotNull()
            .collect { _promoPackage.value = it }
    }

    private suspend fun handleActivePermissionUnavailable() {
        _toastMessage.emit(context.getString(R.string.wearable_api_unavailable))
    }

    private suspend fun requestActivePermission(node: AppHelperNodeStatus?) {
        node ?: return
        // ConstantUtil supplies the permission activity's class name for this context, and that
        // activity is then started on the given watch node.
        val activity = ConstantUtil.getPermissionActivityClassName(context)
        if (!phoneDataLayerAppHelper.startRemoteActivity(node.id, activity)) {
            _toastMessage.emit(context.getString(R.string.watch_request_failed))
        }
    }
}
