/*
 * Tests the user data gRPC service as the paired watch reaches it over the Wearable message
 * client. The call helper wraps a request in a MessageRequest whose method is the service name, a
 * slash, and the method name. It sends that with sendRequest from Loopback.PAIRED_NODE to a path
 * made of a slash and the service name. The userData helper unwraps the MessageResponse's Any into
 * a UserData. The stored state lives in datastore/UserData.pb under the app's files directory, so
 * calls within one test see each other's writes. The last test checks the service's lifecycle
 * while it is bound and after it is destroyed.
 */
package com.ixmelia.richface.ultra.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Loopback;
import com.google.android.gms.wearable.Wearable;
import com.google.android.horologist.datalayer.grpc.proto.DataLayerGrpc.MessageRequest;
import com.google.android.horologist.datalayer.grpc.proto.DataLayerGrpc.MessageResponse;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.PermissionActiveStateRequest;
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.ToggleActiveRequest;
import watch.richface.wear.marketplace.shared.grpc.UserDataProto.UserData;
import watch.richface.wear.marketplace.shared.grpc.UserDataServiceGrpc;

@RunWith(RobolectricTestRunner.class)
public class WearUserDataServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the call as the paired watch does: a request on the service's path. */
    private Task<byte[]> call(String method, MessageLite request) {
        // The Any carries just the serialized request bytes. The method string selects which
        // handler parses them.
        byte[] data = MessageRequest.newBuilder()
                .setMethod(UserDataServiceGrpc.SERVICE_NAME + "/" + method)
                .setRequest(Any.newBuilder().setValue(request.toByteString()))
                .build().toByteArray();
        Task<byte[]> reply = Wearable.getMessageClient(app)
                .sendRequest(Loopback.PAIRED_NODE.getId(), "/" + UserDataServiceGrpc.SERVICE_NAME, data);
        // Running the main looper delivers the request and its answer, so the returned task is
        // already complete when getResult or isSuccessful is read.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private UserData userData(String method, MessageLite request) throws Exception {
        // Two layers are parsed: the reply bytes become a MessageResponse, and its Any value
        // becomes a UserData.
        return UserData.parseFrom(MessageResponse.parseFrom(call(method, request).getResult()).getResponse().getValue());
    }

    @Test
    public void theWatchGetsTheStoredUserData() throws Exception {
        UserData stored = UserData.newBuilder().setActive(true).setUpdated(Timestamp.newBuilder().setSeconds(42)).build();
        // Writes the proto straight to the file the service reads. The parent directory is created
        // first because a fresh files directory has no datastore folder.
        File file = new File(app.getFilesDir(), "datastore/UserData.pb");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            stored.writeTo(out);
        }

        // Equality includes updated seconds 42, so the service returns the stored record as
        // written.
        assertEquals(stored, userData("getUserData", Empty.getDefaultInstance()));
    }

    @Test
    public void anUpdateIsStoredAndLaterReadsReturnIt() throws Exception {
        UserData update = UserData.newBuilder().setActive(true).setUpdated(Timestamp.newBuilder().setSeconds(7)).build();

        // The update call returns the record it stored, and a later read returns the same record.
        assertEquals(update, userData("updateUserData", update));
        assertEquals(update, userData("getUserData", Empty.getDefaultInstance()));
    }

    @Test
    public void permissionAndToggleChangeTheStoredActiveState() throws Exception {
        UserData enabled = userData("permissionEnabled", PermissionActiveStateRequest.newBuilder().setActive(true).build());
        assertTrue(enabled.getActive());
        // permissionEnabled stamps updated with a time past the epoch, which is why the seconds
        // value is above 0.
        assertTrue(enabled.getUpdated().getSeconds() > 0);

        // The previous call left active true, so the toggle returns false, and the following read
        // shows that false was stored.
        assertFalse(userData("toggleActive", ToggleActiveRequest.getDefaultInstance()).getActive());
        assertFalse(userData("getUserData", Empty.getDefaultInstance()).getActive());
    }

    @Test
    public void anUnknownMethodIsAnsweredWithAnError() {
        // deleteUserData is not a method the service answers, so the task fails with a
        // StatusRuntimeException whose code is UNIMPLEMENTED.
        Task<byte[]> reply = call("deleteUserData", Empty.getDefaultInstance());

        assertFalse(reply.isSuccessful());
        assertEquals(Status.Code.UNIMPLEMENTED, ((StatusRuntimeException) reply.getException()).getStatus().getCode());
    }

    @Test
    public void theServiceLifecycleIsStartedWhileBoundAndEndsAtDestroy() {
        // create() followed by bind(). While a client is bound, the lifecycle is STARTED, and
        // destroy() moves it to DESTROYED.
        ServiceController<WearUserDataService> service = Robolectric.buildService(WearUserDataService.class).create().bind();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.STARTED, service.get().getLifecycle().getCurrentState());

        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.DESTROYED, service.get().getLifecycle().getCurrentState());
    }
}
