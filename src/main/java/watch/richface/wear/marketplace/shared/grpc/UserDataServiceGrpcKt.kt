package watch.richface.wear.marketplace.shared.grpc

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import watch.richface.wear.marketplace.shared.grpc.UserDataServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * watch.richface.wear.marketplace.shared.grpc.UserDataService.
 */
object UserDataServiceGrpcKt {
  /**
   * This must equal the fully qualified service name in the proto definition. Clients and servers
   * match calls on it, so a change breaks calls between builds that disagree.
   */
  const val SERVICE_NAME: String = "watch.richface.wear.marketplace.shared.grpc.UserDataService"

  /**
   * The descriptor comes from UserDataServiceGrpc, so the Java and Kotlin APIs share one service
   * definition.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = UserDataServiceGrpc.getServiceDescriptor()

  /**
   * Each read delegates to UserDataServiceGrpc and caches nothing here. The stub and bindService
   * also use those same getters.
   */
  val getUserDataMethod: MethodDescriptor<Empty, UserDataProto.UserData>
    /**
     * Lets Java callers use a static getter on UserDataServiceGrpcKt without naming INSTANCE.
     */
    @JvmStatic
    get() = UserDataServiceGrpc.getGetUserDataMethod()

  /**
   * Request and response are both UserData. The server returns the stored state after the update.
   */
  val updateUserDataMethod: MethodDescriptor<UserDataProto.UserData, UserDataProto.UserData>
    /**
     * Lets Java callers use a static getter on UserDataServiceGrpcKt without naming INSTANCE.
     */
    @JvmStatic
    get() = UserDataServiceGrpc.getUpdateUserDataMethod()

  /**
   * The response is the whole UserData, not just the permission flag. Callers read the resulting
   * state from it.
   */
  val permissionEnabledMethod: MethodDescriptor<UserDataProto.PermissionActiveStateRequest,
      UserDataProto.UserData>
    /**
     * Lets Java callers use a static getter on UserDataServiceGrpcKt without naming INSTANCE.
     */
    @JvmStatic
    get() = UserDataServiceGrpc.getPermissionEnabledMethod()

  /**
   * Like the other methods, this one answers with the full UserData.
   */
  val toggleActiveMethod: MethodDescriptor<UserDataProto.ToggleActiveRequest, UserDataProto.UserData>
    /**
     * Lets Java callers use a static getter on UserDataServiceGrpcKt without naming INSTANCE.
     */
    @JvmStatic
    get() = UserDataServiceGrpc.getToggleActiveMethod()

  /**
   * A stub for issuing RPCs to a(n) watch.richface.wear.marketplace.shared.grpc.UserDataService
   * service as suspending coroutines.
   */
  class UserDataServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<UserDataServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this to make copies with changed call options, such as a new deadline.
    // It must return this same stub type so those copies keep the four RPC methods.
    override fun build(channel: Channel, callOptions: CallOptions): UserDataServiceCoroutineStub =
        UserDataServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most callers will not need to do this.
     *
     * @return The single response from the server.
     */
    suspend fun getUserData(request: Empty, headers: Metadata = Metadata()):
        UserDataProto.UserData = unaryRpc(
      channel,
      UserDataServiceGrpc.getGetUserDataMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most callers will not need to do this.
     *
     * @return The single response from the server.
     */
    suspend fun updateUserData(request: UserDataProto.UserData, headers: Metadata = Metadata()):
        UserDataProto.UserData = unaryRpc(
      channel,
      UserDataServiceGrpc.getUpdateUserDataMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most callers will not need to do this.
     *
     * @return The single response from the server.
     */
    suspend fun permissionEnabled(request: UserDataProto.PermissionActiveStateRequest, headers:
        Metadata = Metadata()): UserDataProto.UserData = unaryRpc(
      channel,
      UserDataServiceGrpc.getPermissionEnabledMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most callers will not need to do this.
     *
     * @return The single response from the server.
     */
    suspend fun toggleActive(request: UserDataProto.ToggleActiveRequest, headers: Metadata =
        Metadata()): UserDataProto.UserData = unaryRpc(
      channel,
      UserDataServiceGrpc.getToggleActiveMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the watch.richface.wear.marketplace.shared.grpc.UserDataService
   * service based on Kotlin coroutines.
   */
  abstract class UserDataServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for
     * watch.richface.wear.marketplace.shared.grpc.UserDataService.GetUserData.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getUserData(request: Empty): UserDataProto.UserData = throw
        /**
         * Throwing StatusException rather than another exception makes the client see
         * UNIMPLEMENTED instead of UNKNOWN. The description text is sent back to the caller.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method watch.richface.wear.marketplace.shared.grpc.UserDataService.getUserData is unimplemented"))

    /**
     * Returns the response to an RPC for
     * watch.richface.wear.marketplace.shared.grpc.UserDataService.UpdateUserData.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun updateUserData(request: UserDataProto.UserData): UserDataProto.UserData =
        throw
        /**
         * Same default as getUserData: a subclass that does not override this method answers with
         * UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method watch.richface.wear.marketplace.shared.grpc.UserDataService.updateUserData is unimplemented"))

    /**
     * Returns the response to an RPC for
     * watch.richface.wear.marketplace.shared.grpc.UserDataService.PermissionEnabled.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun permissionEnabled(request: UserDataProto.PermissionActiveStateRequest):
        UserDataProto.UserData = throw
        /**
         * Same default as getUserData: a subclass that does not override this method answers with
         * UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method watch.richface.wear.marketplace.shared.grpc.UserDataService.permissionEnabled is unimplemented"))

    /**
     * Returns the response to an RPC for
     * watch.richface.wear.marketplace.shared.grpc.UserDataService.ToggleActive.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun toggleActive(request: UserDataProto.ToggleActiveRequest):
        UserDataProto.UserData = throw
        /**
         * Same default as getUserData: a subclass that does not override this method answers with
         * UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method watch.richface.wear.marketplace.shared.grpc.UserDataService.toggleActive is unimplemented"))

    /**
     * Overrides of the four methods above only take effect through these bindings, and the class
     * is final here so no subclass can drop one. Each binding pairs a descriptor with the handler
     * that has the same request and response types. Adding a method name twice, or leaving a
     * method of the service descriptor unbound, makes the builder throw. Every handler runs in
     * this.context, the context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(
      unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserDataServiceGrpc.getGetUserDataMethod(),
      implementation = ::getUserData
    ))
      .addMethod(
      unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserDataServiceGrpc.getUpdateUserDataMethod(),
      implementation = ::updateUserData
    ))
      .addMethod(
      unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserDataServiceGrpc.getPermissionEnabledMethod(),
      implementation = ::permissionEnabled
    ))
      .addMethod(
      unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserDataServiceGrpc.getToggleActiveMethod(),
      implementation = ::toggleActive
    )).build()
  }
}
