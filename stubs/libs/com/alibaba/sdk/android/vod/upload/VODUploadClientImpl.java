// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves.
// Uploads each queued file, one after the other, to the address handed out with it: the upload address is
// Base64 of JSON naming the Endpoint and the FileName, the upload auth Base64 of JSON holding the
// SecurityToken; the file is PUT to Endpoint/FileName with that token (through OkHttp).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODUploadClientImpl {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mHttp = new OkHttpClient();
    private final List<UploadFileInfo> mFiles = new ArrayList<>();
    private VODUploadCallback mCallback;

    public VODUploadClientImpl(Context context) {
    }

    /** The VOD region: the address handed out with each file already says where it goes. */
    public void setRegion(String region) {
    }

    /** The title and the rest of vodInfo were given to the app's server when it handed out the address. */
    public void addFile(String filePath, VodInfo vodInfo) {
        mFiles.add(new UploadFileInfo(filePath));
    }

    public void init(VODUploadCallback callback) {
        mCallback = callback;
    }

    public void setUploadAuthAndAddress(UploadFileInfo uploadFileInfo, String uploadAuth, String uploadAddress) {
        if (uploadFileInfo != null) {
            uploadFileInfo.setUploadAuthAndAddress(uploadAuth, uploadAddress);
        }
    }

    public void start() {
        List<UploadFileInfo> files = new ArrayList<>(mFiles);
        mFiles.clear();
        for (UploadFileInfo file : files) {
            mCallback.onUploadStarted(file);
            mExecutor.execute(() -> upload(file));
        }
    }

    private void upload(UploadFileInfo file) {
        try {
            File source = new File(file.getFilePath());
            if (!source.isFile()) {
                fail(file, "FileNotExist", "no file at " + file.getFilePath());
                return;
            }
            if (file.getUploadAddress() == null || file.getUploadAuth() == null) {
                fail(file, "MissingUploadAuth", "no upload auth or address");
                return;
            }
            JSONObject address = decode(file.getUploadAddress());
            JSONObject auth = decode(file.getUploadAuth());
            String endpoint = address.getString("Endpoint");
            String url = endpoint + (endpoint.endsWith("/") ? "" : "/") + address.getString("FileName");
            Request request = new Request.Builder()
                    .url(url)
                    .header("x-oss-security-token", auth.optString("SecurityToken"))
                    .put(RequestBody.create(source, null))
                    .build();
            try (Response response = mHttp.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    fail(file, String.valueOf(response.code()), response.message());
                    return;
                }
            }
            long size = source.length();
            VodUploadResult result = new VodUploadResult(address.optString("VideoId", null));
            mHandler.post(() -> {
                mCallback.onUploadProgress(file, size, size);
                mCallback.onUploadSucceed(file, result);
            });
        } catch (JSONException | IllegalArgumentException e) {
            fail(file, "InvalidUploadAuth", e.getMessage());
        } catch (IOException e) {
            fail(file, "UploadError", e.getMessage());
        }
    }

    private static JSONObject decode(String base64Json) throws JSONException {
        return new JSONObject(new String(Base64.decode(base64Json, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    private void fail(UploadFileInfo file, String code, String message) {
        mHandler.post(() -> mCallback.onUploadFailed(file, code, message));
    }
}
