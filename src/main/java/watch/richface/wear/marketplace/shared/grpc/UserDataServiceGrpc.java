/*
 * Describes a remote user-data service with four unary calls and gives both clients and servers
 * access to it. Each call's MethodDescriptor is created lazily once and cached in a volatile
 * static field, and those same descriptors feed the client stubs, the server binding and the
 * service descriptor. Clients get a stub from one of the new*Stub factories; each stub method
 * opens a call on the stub's channel with its call options. Servers implement AsyncService,
 * usually by extending UserDataServiceImplBase, and bindService routes each incoming call through
 * a MethodHandlers whose integer id picks the matching service method.
 */
package watch.richface.wear.marketplace.shared.grpc;

import io.grpc.stub.ServerCalls;

import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.AbstractStub.StubFactory;
import io.grpc.stub.ServerCalls.UnaryServerCallHandler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.protobuf.lite.ProtoLiteUtils.MessageMarshaller;

public final class UserDataServiceGrpc {

  /**
   * Every member is static, so no instance of this holder is ever made.
   */
  private UserDataServiceGrpc() {}

  /**
   * Each method's full name is this value, a slash, then the method name, so getUserData becomes
   * watch.richface.wear.marketplace.shared.grpc.UserDataService/getUserData; the service
   * descriptor uses the same name, and client and server must agree on it exactly.
   */
  public static final String SERVICE_NAME = "watch.richface.wear.marketplace.shared.grpc.UserDataService";

  /**
   * Null until the first call to getGetUserDataMethod; volatile so a thread that sees the field
   * set also sees the fully built descriptor.
   */
  private static volatile MethodDescriptor getGetUserDataMethod;

  /**
   * Double-checked locking: the unlocked read serves every call after the first, and the second
   * read under the class lock stops two threads that both saw null from building two different
   * descriptors. The request is marshalled as protobuf Empty and the reply as UserData.
   */
  public static MethodDescriptor getGetUserDataMethod() {
    MethodDescriptor getGetUserDataMethod;
    if ((getGetUserDataMethod = UserDataServiceGrpc.getGetUserDataMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        // Re-read under the lock, because another thread may have set the field between the first
        // check and acquiring the lock.
        if ((getGetUserDataMethod = UserDataServiceGrpc.getGetUserDataMethod) == null) {
          ExtensionRegistryLite extensionRegistry = ProtoLiteUtils.globalRegistry;
          // Writing the local as well as the field lets the method return without a second
          // volatile read.
          UserDataServiceGrpc.getGetUserDataMethod = getGetUserDataMethod =
              new MethodDescriptor(MethodType.UNARY,
                  (SERVICE_NAME + "/").concat("getUserData"),
                  new MessageMarshaller(com.google.protobuf.Empty.getDefaultInstance()),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData.getDefaultInstance()),
                  true);
        }
      }
    }
    return getGetUserDataMethod;
  }

  private static volatile MethodDescriptor getUpdateUserDataMethod;

  /**
   * Same lazy pattern as getGetUserDataMethod; here UserData travels both ways, so an update sends
   * a whole UserData and receives a UserData back.
   */
  public static MethodDescriptor getUpdateUserDataMethod() {
    MethodDescriptor getUpdateUserDataMethod;
    if ((getUpdateUserDataMethod = UserDataServiceGrpc.getUpdateUserDataMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        if ((getUpdateUserDataMethod = UserDataServiceGrpc.getUpdateUserDataMethod) == null) {
          ExtensionRegistryLite extensionRegistry = ProtoLiteUtils.globalRegistry;
          UserDataServiceGrpc.getUpdateUserDataMethod = getUpdateUserDataMethod =
              new MethodDescriptor(MethodType.UNARY,
                  (SERVICE_NAME + "/").concat("updateUserData"),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData.getDefaultInstance()),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData.getDefaultInstance()),
                  true);
        }
      }
    }
    return getUpdateUserDataMethod;
  }

  private static volatile MethodDescriptor getPermissionEnabledMethod;

  /**
   * Same lazy pattern; the request is a PermissionActiveStateRequest and, like every call in this
   * service, the reply is a UserData.
   */
  public static MethodDescriptor getPermissionEnabledMethod() {
    MethodDescriptor getPermissionEnabledMethod;
    if ((getPermissionEnabledMethod = UserDataServiceGrpc.getPermissionEnabledMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        if ((getPermissionEnabledMethod = UserDataServiceGrpc.getPermissionEnabledMethod) == null) {
          ExtensionRegistryLite extensionRegistry = ProtoLiteUtils.globalRegistry;
          UserDataServiceGrpc.getPermissionEnabledMethod = getPermissionEnabledMethod =
              new MethodDescriptor(MethodType.UNARY,
                  (SERVICE_NAME + "/").concat("permissionEnabled"),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest.getDefaultInstance()),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData.getDefaultInstance()),
                  true);
        }
      }
    }
    return getPermissionEnabledMethod;
  }

  private static volatile MethodDescriptor getToggleActiveMethod;

  /**
   * Same lazy pattern; the request is a ToggleActiveRequest and the reply a UserData.
   */
  public static MethodDescriptor getToggleActiveMethod() {
    MethodDescriptor getToggleActiveMethod;
    if ((getToggleActiveMethod = UserDataServiceGrpc.getToggleActiveMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        if ((getToggleActiveMethod = UserDataServiceGrpc.getToggleActiveMethod) == null) {
          ExtensionRegistryLite extensionRegistry = ProtoLiteUtils.globalRegistry;
          UserDataServiceGrpc.getToggleActiveMethod = getToggleActiveMethod =
              new MethodDescriptor(MethodType.UNARY,
                  (SERVICE_NAME + "/").concat("toggleActive"),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest.getDefaultInstance()),
                  new MessageMarshaller(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData.getDefaultInstance()),
                  true);
        }
      }
    }
    return getToggleActiveMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserDataServiceStub newStub(Channel channel) {
    // The base class's newStub calls this factory with the channel and its starting call options,
    // which is how it creates the concrete stub type without knowing it.
    StubFactory factory =
      new StubFactory() {
        @java.lang.Override
        public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
          return new UserDataServiceStub(channel, callOptions);
        }
      };
    // The raw StubFactory hands back an untyped stub, so the result is cast to the concrete class
    // made above.
    return (UserDataServiceStub) AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UserDataServiceBlockingV2Stub newBlockingV2Stub(
      Channel channel) {
    StubFactory factory =
      new StubFactory() {
        @java.lang.Override
        public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
          return new UserDataServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // Built the same way as the async stub; only the class the factory creates differs.
    return (UserDataServiceBlockingV2Stub) AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserDataServiceBlockingStub newBlockingStub(
      Channel channel) {
    StubFactory factory =
      new StubFactory() {
        @java.lang.Override
        public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
          return new UserDataServiceBlockingStub(channel, callOptions);
        }
      };
    // Offers the same four blocking calls as the V2 stub.
    return (UserDataServiceBlockingStub) AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserDataServiceFutureStub newFutureStub(
      Channel channel) {
    StubFactory factory =
      new StubFactory() {
        @java.lang.Override
        public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
          return new UserDataServiceFutureStub(channel, callOptions);
        }
      };
    // Uses the future stub base so each call returns a ListenableFuture instead of taking an
    // observer.
    return (UserDataServiceFutureStub) AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default passes its own method descriptor and the observer to
   * asyncUnimplementedUnaryCall instead of doing any work, so an implementation overrides only the
   * calls it supports.
   */
  public interface AsyncService {

    default void getUserData(com.google.protobuf.Empty request,
                             StreamObserver responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUserDataMethod(), responseObserver);
    }

    default void updateUserData(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData request,
                                StreamObserver responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserDataMethod(), responseObserver);
    }

    default void permissionEnabled(watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest request,
                                   StreamObserver responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getPermissionEnabledMethod(), responseObserver);
    }

    default void toggleActive(watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest request,
                              StreamObserver responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getToggleActiveMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UserDataService.
   */
  public static abstract class UserDataServiceImplBase
      implements BindableService, AsyncService {

    /**
     * Final, so every subclass registers through the static bindService with itself as the
     * service, and the method table cannot drift per subclass.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return UserDataServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserDataService.
   */
  public static final class UserDataServiceStub
      extends AbstractAsyncStub<UserDataServiceStub> {
    /**
     * Private, so stubs come only from the new*Stub factories or from build.
     */
    private UserDataServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls build to make a copy carrying changed call options, for example
     * after a deadline is attached; it must return this same class or those copies lose their
     * methods.
     */
    @java.lang.Override
    public UserDataServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new UserDataServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; a new ClientCall is started, and the UserData reply or the error arrives
     * later through responseObserver.
     */
    public void getUserData(com.google.protobuf.Empty request,
                            StreamObserver responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserDataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same flow as getUserData, sending a full UserData.
     */
    public void updateUserData(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData request,
                               StreamObserver responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateUserDataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same flow, sending a PermissionActiveStateRequest.
     */
    public void permissionEnabled(watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest request,
                                  StreamObserver responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPermissionEnabledMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same flow, sending a ToggleActiveRequest.
     */
    public void toggleActive(watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest request,
                             StreamObserver responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getToggleActiveMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UserDataService.
   */
  public static final class UserDataServiceBlockingV2Stub
      extends AbstractBlockingStub<UserDataServiceBlockingV2Stub> {
    private UserDataServiceBlockingV2Stub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public UserDataServiceBlockingV2Stub build(
        Channel channel, CallOptions callOptions) {
      return new UserDataServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; blockingUnaryCall returns an untyped
     * result, hence the cast, and a failed call surfaces as an exception instead of a return
     * value.
     */
    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData getUserData(com.google.protobuf.Empty request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserDataMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData updateUserData(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateUserDataMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData permissionEnabled(watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getPermissionEnabledMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData toggleActive(watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getToggleActiveMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UserDataService.
   */
  public static final class UserDataServiceBlockingStub
      extends AbstractBlockingStub<UserDataServiceBlockingStub> {
    private UserDataServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public UserDataServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new UserDataServiceBlockingStub(channel, callOptions);
    }

    /**
     * Behaves the same as the V2 stub's getUserData: blocks, casts the reply, and throws on
     * failure.
     */
    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData getUserData(com.google.protobuf.Empty request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserDataMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData updateUserData(watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateUserDataMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData permissionEnabled(watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getPermissionEnabledMethod(), getCallOptions(), request);
    }

    public watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData toggleActive(watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest request) {
      return (watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) ClientCalls.blockingUnaryCall(
          getChannel(), getToggleActiveMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserDataService.
   */
  public static final class UserDataServiceFutureStub
      extends AbstractFutureStub<UserDataServiceFutureStub> {
    private UserDataServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public UserDataServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new UserDataServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once; the future completes with the UserData reply or fails with the call's
     * error, and because it is untyped, callers cast its result.
     */
    public ListenableFuture getUserData(
        com.google.protobuf.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserDataMethod(), getCallOptions()), request);
    }

    public ListenableFuture updateUserData(
        watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateUserDataMethod(), getCallOptions()), request);
    }

    public ListenableFuture permissionEnabled(
        watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPermissionEnabledMethod(), getCallOptions()), request);
    }

    public ListenableFuture toggleActive(
        watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getToggleActiveMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids serve only to pick a branch in MethodHandlers.invoke; each must be unique, match a
   * case there, and be paired with its own descriptor in bindService.
   */
  private static final int METHODID_GET_USER_DATA = 0;
  private static final int METHODID_UPDATE_USER_DATA = 1;
  private static final int METHODID_PERMISSION_ENABLED = 2;
  private static final int METHODID_TOGGLE_ACTIVE = 3;

  /**
   * One instance per method binds a service implementation to a method id, so a single class
   * dispatches all four calls.
   */
  public static final class MethodHandlers {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Casts the already decoded request to the type the chosen method expects; pairing an id with
     * another method's descriptor would make that cast fail. An id with no matching case throws
     * AssertionError.
     */
    public final void invoke(Object request, StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_GET_USER_DATA:
          serviceImpl.getUserData((com.google.protobuf.Empty) request, responseObserver);
          break;
        case METHODID_UPDATE_USER_DATA:
          serviceImpl.updateUserData((watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData) request,
              responseObserver);
          break;
        case METHODID_PERMISSION_ENABLED:
          serviceImpl.permissionEnabled((watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest) request,
              responseObserver);
          break;
        case METHODID_TOGGLE_ACTIVE:
          serviceImpl.toggleActive((watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest) request,
              responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each descriptor is registered with a UnaryHandler wrapping a MethodHandlers carrying the
   * matching id, so a call named .../toggleActive reaches service.toggleActive; every descriptor
   * and id must stay paired exactly as here.
   */
  public static final ServerServiceDefinition bindService(AsyncService service) {
    // Starts from getServiceDescriptor, so the methods registered below must be the ones listed in
    // it.
    ServerServiceDefinition.Builder builder = new ServerServiceDefinition.Builder(getServiceDescriptor());
    builder.addMethod(
        getGetUserDataMethod(),
        new UnaryServerCallHandler(new MethodHandlers(service, METHODID_GET_USER_DATA)));
    builder.addMethod(
        getUpdateUserDataMethod(),
        new UnaryServerCallHandler(new MethodHandlers(service, METHODID_UPDATE_USER_DATA)));
    builder.addMethod(
        getPermissionEnabledMethod(),
        new UnaryServerCallHandler(new MethodHandlers(service, METHODID_PERMISSION_ENABLED)));
    builder.addMethod(
        getToggleActiveMethod(),
        new UnaryServerCallHandler(new MethodHandlers(service, METHODID_TOGGLE_ACTIVE)));
    return builder.build();
  }

  /**
   * Null until first requested; holds the service name with all four method descriptors and, like
   * them, is built at most once.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local so the fast path costs a single volatile read.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserDataServiceGrpc.class) {
        // Re-read under the lock in case another thread finished building it first.
        result = serviceDescriptor;
        if (result == null) {
          ServiceDescriptor.Builder builder = new ServiceDescriptor.Builder(7);
          builder.methods = new ArrayList<>();
          builder.name = SERVICE_NAME;
          // The descriptor getters take the same class lock this thread already holds; Java
          // monitors are reentrant, so calling them here cannot deadlock. They are added in
          // method-id order.
          builder.addMethod(getGetUserDataMethod());
          builder.addMethod(getUpdateUserDataMethod());
          builder.addMethod(getPermissionEnabledMethod());
          builder.addMethod(getToggleActiveMethod());
          // The field is written only after all four methods are added, so no thread ever sees a
          // partly filled descriptor; the local is set too so the new value is returned directly.
          serviceDescriptor = result = new ServiceDescriptor(builder);
        }
      }
    }
    return result;
  }
}
