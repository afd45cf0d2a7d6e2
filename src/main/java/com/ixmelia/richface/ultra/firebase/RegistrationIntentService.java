/*
 * Runs as a WorkManager job that posts a Firebase messaging token to the server through a Retrofit
 * service. startOneTime puts the token into the work input under the key "token" and enqueues
 * unique work named by TAG. doWork later reads that key back and makes a blocking HTTP call, and
 * the outcome decides whether WorkManager retries.
 */
package com.ixmelia.richface.ultra.firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixmelia.richface.shared.http.RetrofitHttpUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationIntentService extends Worker {

	private static final String TAG = "RegIntentService";

	public RegistrationIntentService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	/**
	 * execute() blocks until the response arrives, which is allowed because doWork runs on a
	 * WorkManager background thread; a network failure comes back as IOException, not as a null
	 * response.
	 */
	private Response<String> sendRegistrationToServer(String token) throws IOException {
		Call<String> call = RetrofitHttpUtil.getService().postToken(token);
		Response<String> response = call.execute();
		return response;
	}

	/**
	 * An IOException, such as no network, has WorkManager try again later. Any HTTP response gives
	 * success, accepted or not, so WorkManager does not retry it.
	 */
	@NonNull
	@Override
	public Result doWork() {
		// Null if the work was enqueued without a "token" entry; the value is sent as it is.
		String token = getInputData().getString("token");
		try {
			Response<String> response = sendRegistrationToServer(token);
			if (response != null && response.isSuccessful()) {
				Log.d(TAG, "doWork: Successfully sent token");
				return Result.success();
			} else {
				return Result.success();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return Result.retry();
		}
	}

	/**
	 * Start one time registration work
	 */
	public static void startOneTime(String refreshedToken) {
		Log.d(TAG, "New Token received");

		Data data = new Data.Builder().putString("token", refreshedToken).build();

		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RegistrationIntentService.class)
				.addTag(TAG)
				.setInputData(data).build();
		WorkManager instance = WorkManager.getInstance();
		// REPLACE cancels any pending or running job under the same name, so when tokens change
		// quickly only the newest one is uploaded.
		instance.enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request);
	}
}
