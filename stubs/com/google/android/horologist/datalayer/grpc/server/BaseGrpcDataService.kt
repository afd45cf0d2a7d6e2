// Stand-in for Horologist's BaseGrpcDataService (not to be had here): a data layer listener service
// that answers the gRPC calls a node sends as requests on the service's path.
package com.google.android.horologist.datalayer.grpc.server

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.horologist.data.WearDataService
import com.google.android.horologist.datalayer.grpc.proto.DataLayerGrpc.MessageRequest
import com.google.android.horologist.datalayer.grpc.proto.DataLayerGrpc.MessageResponse
import com.google.protobuf.Any
import com.google.protobuf.ByteString
import io.grpc.BindableService
import io.grpc.CallOptions
import io.grpc.MethodDescriptor
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ClientCalls
import java.io.InputStream

abstract class BaseGrpcDataService<T : BindableService> : WearDataService() {

    /** The service that answers the calls. */
    abstract fun buildService(): T

    /**
     * Answers a request on "/" + the service's name: a MessageRequest naming the call's full method
     * and holding its request, answered by a MessageResponse holding the reply, or by the call's
     * error (UNIMPLEMENTED for a method the service lacks). The call runs through an in-process
     * channel to the service and is answered before the service is let go.
     */
    override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray>? {
        val definition = buildService().bindService()
        if (path != "/" + definition.serviceDescriptor.name) return null
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(definition).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            val message = MessageRequest.parseFrom(request)
            val method = MethodDescriptor.newBuilder(Bytes, Bytes).setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(message.method).build()
            val reply = ClientCalls.blockingUnaryCall(channel, method, CallOptions.DEFAULT, message.request.value.toByteArray())
            val response = MessageResponse.newBuilder().setResponse(Any.newBuilder().setValue(ByteString.copyFrom(reply)))
            return Tasks.forResult(response.build().toByteArray())
        } catch (e: StatusRuntimeException) {
            return Tasks.forException(e)
        } finally {
            channel.shutdownNow()
            server.shutdownNow()
        }
    }

    /** A message as its bytes, which the service's own marshaller reads. */
    private object Bytes : MethodDescriptor.Marshaller<ByteArray> {
        override fun stream(value: ByteArray): InputStream = value.inputStream()

        override fun parse(stream: InputStream): ByteArray = stream.readBytes()
    }
}
