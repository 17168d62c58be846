package start;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.media.AudioManager;
import android.media.Image;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (tools/start.sh): starts the backend stand-in on loopback when it is there, then the
 * app as Android starts it under Robolectric (the Application from the manifest, then the LAUNCHER
 * activity) on a device set up as a phone is (see device()), follows every activity the app starts (in
 * the launch mode the manifest gives it, and handing a result back to the activity that asked for it)
 * and every service it starts, turns the device as the foreground activity asks, and runs the user
 * steps of a script file (each acts, as a touch does, on the window on top and on the view in sight):
 *
 *   type ID TEXT      types TEXT into the view with id ID
 *   click ID          touches the middle of the view with id ID: the view on top there takes it (one that
 *                     another view covers takes no click, nor does a disabled view)
 *   click "TEXT"      touches the view that shows TEXT the same way (a row of a list, as in a ListView or an
 *                     action sheet, and a view that holds the text take the touch)
 *   tap ID N          touches the Nth row on screen of the list with id ID (from 1; -1 is the last)
 *   rate ID N         touches the Nth star of the rating bar with id ID (0: none)
 *   enter ID          presses the keyboard's action key (search, done) in the text field with id ID
 *   scroll ID [up]    scrolls the list or page with id ID down (or up) by its height
 *   back              presses the back key: the window on top (a dialog, or the activity's onKeyDown) gets it
 *   wait [MS]         lets the app run (its clock too) for MS milliseconds, 1000 if not given
 *   restart           closes every screen and starts the app again from its launcher (stored data stays)
 *   allow             grants the permissions the foreground activity asked for last, as the user's "allow"; after
 *                     the app sent the user to the setting that lets it install apps, turns that setting on
 *   pick              answers the picture picker the app opened last with the first photo of the phone's gallery
 *   scan TEXT         holds TEXT as a QR code before the back camera for a second (its preview frames show it)
 *   face N            puts the gallery's Nth face picture before the front camera (the first until then)
 *
 * After each step it prints the foreground activity, the texts on screen and the toast shown since the
 * last step, and saves the screen as a PNG in the output folder (-Dout, target/start by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The phone's language is Chinese (China): resources and the libraries' words read as on a phone there.
@Config(qualifiers = "zh-rCN", shadows = {StartApp.BackCamera.class, StartApp.CameraSession.class, StartApp.CameraDevice.class, ShadowImageReader.class, StartApp.StillImage.class,
        StartApp.AudioFocus.class})
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** How each activity was started: its intent and request code (-1 when no result was asked for). */
    private final Map<Activity, ShadowActivity.IntentForResult> started = new HashMap<>();
    /** The services the app started and that still run, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private Application app;
    /** Any activity's shadow: it reads the starts the system records, from whichever context the app made them. */
    private ShadowActivity system;
    private File out;
    private int shot;
    /** The last intent the app handed to the system (no activity of the app takes it). */
    private Intent handedOn;
    private int toasts;
    private Intent picker;
    /** The first photo of the device's gallery. */
    private Uri photo;
    /** The files added to the gallery so far. */
    private int added;
    /** The face pictures of the gallery, and the one before the front camera. */
    private final List<Bitmap> faces = new ArrayList<>();
    private int face;
    /** The QR code held before the back camera, if any. */
    private BitMatrix code;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        system = shadowOf(new Activity());
        out = new File(System.getProperty("out", "target/start"));
        out.mkdirs();
        // As on Android 13 and later: a new install's notifications are off until the user turns them on.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        device();
        launch();
        settle(1500);
        report("start");
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
            report(line);
        }
    }

    /**
     * Starts the backend stand-in before the app, if the build has it.
     */
    static {
        try {
            String url = (String) Class.forName("backend.BackendServer").getMethod("start").invoke(null);
            System.out.println("backend stand-in at " + url);
        } catch (ClassNotFoundException e) {
            System.out.println("no backend stand-in in this build");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What a phone has when the app starts and Robolectric leaves out: the process named after the
     * package (WorkManager runs work only in the default process), a validated connection, the
     * manifest's providers created at process start (App Startup's, which sets up WorkManager and
     * Splitties' appCtx), a back and a front camera, and a few pictures, two face pictures and a
     * short video in its media store.
     */
    private void device() throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        for (int id = 0; id < facings.length; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facings[id]);
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder
                    .newBuilder().addOutputSize(ImageFormat.PRIVATE, new Size(640, 480)).build());
            shadowOf(app.getSystemService(CameraManager.class)).addCamera(String.valueOf(id), characteristics);
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
        int[] colours = {0xFFE57373, 0xFF64B5F6, 0xFF81C784};
        for (int i = 0; i < colours.length; i++) {
            Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            Uri picked = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "picture" + (i + 1) + ".png", "image/png", 640, 480, png.toByteArray());
            photo = photo == null ? picked : photo;
        }
        // Two face pictures unlike each other (other colours of skin and background).
        int[][] looks = {{0xFF3F51B5, 0xFFFFE0BD}, {0xFFFFF59D, 0xFF8D5524}};
        for (int[] look : looks) {
            Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(look[0]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(look[1]);
            canvas.drawOval(100, 140, 380, 500, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(190, 280, 18, paint);
            canvas.drawCircle(290, 280, 18, paint);
            canvas.drawRect(200, 400, 280, 415, paint);
            faces.add(picture);
            media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "face" + faces.size() + ".jpg", "image/jpeg", 480, 640, jpeg(picture));
        }
        Uri video = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video1.mp4", "video/mp4", 640, 360, mp4(3000));
        // The phone's decoder reads the video's size and length from it.
        DataSource source = DataSource.toDataSource(app, video);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
    }

    /**
     * Adds a file to the device's media store (Robolectric's media provider keeps it on disk).
     */
    private Uri media(Uri collection, String name, String mimeType, int width, int height, byte[] bytes) throws IOException {
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.MediaColumns.SIZE, bytes.length);
        // Each file a minute older than the one added before it: the gallery lists them in the order added.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 - 60L * added++);
        Uri item = resolver.insert(collection, values);
        try (OutputStream stream = resolver.openOutputStream(item)) {
            stream.write(bytes);
        }
        return item;
    }

    private static byte[] jpeg(Bitmap picture) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }

    /**
     * A short MP4 as far as a file tells: its file type box and a movie header giving its length
     * (nothing under Robolectric decodes frames).
     */
    private static byte[] mp4(int millis) {
        ByteBuffer file = ByteBuffer.allocate(24 + 8 + 108);
        file.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        file.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        file.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(millis).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            file.putInt(value);
        }
        file.put(new byte[24]).putInt(1);
        return file.array();
    }

    private void launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        main.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(main, -1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // As Android does: a singleTop activity on top, or a singleTask one anywhere in the stack (what
        // lies above it closes), gets the intent in onNewIntent instead of a second instance.
        int mode = launchMode(intent);
        int at = stack.size() - 1;
        while (at >= 0 && stack.get(at).get().getClass() != type) {
            at--;
        }
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (singleTop && at == stack.size() - 1))) {
            boolean onTop = at == stack.size() - 1;
            while (stack.size() > at + 1) {
                stack.remove(stack.size() - 1).close();
            }
            ActivityController<? extends Activity> found = stack.get(at);
            if (onTop) {
                found.pause().newIntent(intent).resume();
            } else {
                found.newIntent(intent).restart().resume();
            }
            return;
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        started.put(controller.get(), new ShadowActivity.IntentForResult(intent, requestCode));
        controller.setup();
    }

    private int launchMode(Intent intent) {
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /**
     * A finger's tap at (x, y) inside the view, sent to its window as the screen sends it: the view on
     * top at that place takes it, and the app runs between the finger going down and up, a task at a
     * time, what each starts or finishes handed over before the next runs.
     */
    private void tap(View view, float x, float y) throws ClassNotFoundException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            follow();
            while (!looper.isIdle()) {
                looper.runOneTask();
                follow();
            }
        }
    }

    /**
     * A finger's drag across the view, sent to its window as the screen sends it: down at the middle of
     * what shows of it, then moving up (down, with up) by the view's height and the slop a list waits
     * for before it moves, 16 ms a move; the finger holds still before it lifts, so nothing flings.
     * What listens for a finger's scroll (the activity, the list, a collapsing header) hears it.
     */
    private static void drag(View view, boolean up) {
        Rect shown = new Rect();
        view.getLocalVisibleRect(shown);
        shown.offset(-view.getScrollX(), -view.getScrollY());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + shown.exactCenterX();
        float y = at[1] + shown.exactCenterY();
        float by = (view.getHeight() + ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) * (up ? 1 : -1);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long down = SystemClock.uptimeMillis();
        int moves = 20;
        for (int i = 0; i <= moves + 2; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves + 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + by * Math.min(i, moves) / moves, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            looper.idleFor(Duration.ofMillis(i < moves ? 16 : 250));
        }
    }

    private static boolean inList(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof AdapterView) {
                return true;
            }
        }
        return false;
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "type": {
                View view = findById(words[1]);
                if (!(view instanceof TextView)) {
                    throw new IllegalArgumentException("no text field " + words[1]);
                }
                view.requestFocus();
                ((TextView) view).setText(words.length > 2 ? words[2] : "");
                break;
            }
            case "click": {
                String what = line.substring(line.indexOf(' ') + 1).trim();
                View view = what.startsWith("\"") ? findByText(what.substring(1, what.length() - 1)) : findById(what);
                if (view == null) {
                    throw new IllegalArgumentException("nothing to click: " + what);
                }
                if (inList(view)) {
                    // The user scrolls the row into sight first.
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // A touch at the middle of what shows of it: the view on top there takes it (a list picks the
                // row under the finger; a clickable view holding a text gets the tap on it; a disabled view
                // takes no click), as on a phone.
                // The rect is in the view's scrolled coordinates (a tab title scrolls its text far aside); the
                // touch goes in its own.
                Rect shown = new Rect();
                view.getLocalVisibleRect(shown);
                shown.offset(-view.getScrollX(), -view.getScrollY());
                tap(view, shown.exactCenterX(), shown.exactCenterY());
                break;
            }
            case "tap": {
                ViewGroup list = (ViewGroup) findById(words[1]);
                int n = Integer.parseInt(words[2]);
                View row = list.getChildAt(n > 0 ? n - 1 : list.getChildCount() + n);
                if (row == null) {
                    throw new IllegalArgumentException("no row " + words[2] + " in " + words[1]);
                }
                tap(row, row.getWidth() / 2f, row.getHeight() / 2f);
                break;
            }
            case "rate": {
                View view = findById(words[1]);
                if (!(view instanceof RatingBar)) {
                    throw new IllegalArgumentException("no rating bar " + words[1]);
                }
                // The bar takes the touch's place along its width: the middle of the Nth star.
                RatingBar bar = (RatingBar) view;
                float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
                tap(bar, bar.getPaddingLeft() + width * (Float.parseFloat(words[2]) - 0.5f) / bar.getNumStars(), bar.getHeight() / 2f);
                break;
            }
            case "enter": {
                View view = findById(words[1]);
                if (!(view instanceof TextView)) {
                    throw new IllegalArgumentException("no text field " + words[1]);
                }
                // The keyboard's action key (search, done, go) as the field declares it.
                ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "scroll": {
                View view = findById(words[1]);
                if (view == null) {
                    throw new IllegalArgumentException("nothing to scroll: " + words[1]);
                }
                drag(view, words.length > 2 && words[2].equals("up"));
                break;
            }
            case "back": {
                // The key goes down and up to the window on top, as a phone sends it.
                List<View> shown = windows();
                if (shown.isEmpty()) {
                    throw new IllegalStateException("no screen to press back on");
                }
                View window = shown.get(shown.size() - 1);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "wait":
                settle(words.length > 1 ? Long.parseLong(words[1]) : 1000);
                return;
            case "allow": {
                if (handedOn != null && android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(handedOn.getAction())) {
                    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                    handedOn = null;
                    break;
                }
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                if (asked == null) {
                    throw new IllegalStateException("no permission was asked for");
                }
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                break;
            }
            case "pick": {
                if (picker == null) {
                    throw new IllegalStateException("no picture was asked for");
                }
                // The user picks the gallery's first photo; the gallery hands it back as the picker's answer.
                shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
                picker = null;
                break;
            }
            case "scan":
                // The user holds the code before the back camera while the app looks.
                code = new QRCodeWriter().encode(line.substring("scan".length()).trim(), BarcodeFormat.QR_CODE, 360, 360);
                settle(1000);
                code = null;
                return;
            case "face":
                face = Integer.parseInt(words[1]) - 1;
                break;
            case "restart":
                // Each screen closes from where it stands: the one in front is paused, the stopped ones are destroyed.
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).close();
                }
                launch();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(1000);
    }

    /**
     * Runs the main looper, its clock moving with the time waited, hands the app what its cameras see,
     * and follows the activities the app starts and finishes.
     */
    private void settle(long millis) throws ClassNotFoundException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        follow();
        while (System.currentTimeMillis() < end) {
            cameras();
            follow();
            // The app's tasks due in the next 50 ms of its clock, one at a time: what each starts or
            // finishes is handed over before the next runs, as the system does.
            long until = SystemClock.uptimeMillis() + 50;
            long next;
            while (!looper.isIdle() || (next = looper.getNextScheduledTaskTime().toMillis()) > 0 && next <= until) {
                looper.runOneTask();
                follow();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, until - SystemClock.uptimeMillis())));
            services();
            turn();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Opens the activities started since the last look, oldest first (also those started when no
     * screen of the app is open, and those started while one was opening), then closes those that
     * finished; the one now in front resumes.
     */
    private void follow() throws ClassNotFoundException {
        while (true) {
            List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = system.getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity();
                starts.add(0, next);
            }
            if (starts.isEmpty()) {
                break;
            }
            for (ShadowActivity.IntentForResult start : starts) {
                if (start.intent.getComponent() != null) {
                    open(start.intent, start.requestCode);
                } else {
                    if (Intent.ACTION_GET_CONTENT.equals(start.intent.getAction()) || Intent.ACTION_PICK.equals(start.intent.getAction())) {
                        picker = start.intent;
                    }
                    handedOn = start.intent;
                    System.out.println("   handed to the system: " + start.intent);
                }
            }
        }
        Activity front = top();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> closing = stack.remove(i);
                closing.close();
                // Its result goes back to the activity below it, when that one asked for it.
                Activity done = closing.get();
                ShadowActivity.IntentForResult request = started.remove(done);
                if (request != null && request.requestCode >= 0 && i > 0) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
        if (top() != front && top() != null) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /**
     * What the cameras see reaches the app as a phone's cameras hand it: a shown TextureView gets its
     * surface once drawn; the back camera's preview frames show the QR code held before it; the
     * front camera's results count the face before it, and its stills are JPEGs of that picture.
     */
    private void cameras() {
        for (View window : windows()) {
            List<View> textures = new ArrayList<>();
            collect(window, view -> view instanceof TextureView && !((TextureView) view).isAvailable(), textures);
            for (View view : textures) {
                TextureView texture = (TextureView) view;
                SurfaceTexture surface = new SurfaceTexture(false);
                texture.setSurfaceTexture(surface);
                if (texture.getSurfaceTextureListener() != null) {
                    texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
                }
            }
        }
        BackCamera back = BackCamera.previewing;
        if (back != null && code != null) {
            Camera.Size size = back.camera.getParameters().getPreviewSize();
            back.invokePreviewCallback(frame(code, size.width, size.height));
        }
        CameraSession front = CameraSession.open;
        if (front == null) {
            return;
        }
        if (front.callback != null) {
            TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
            shadowOf(result).set(CaptureResult.STATISTICS_FACES, new Face[]{new Face.Builder().setBounds(new Rect(100, 140, 380, 500)).setScore(100).build()});
            front.handler.post(() -> front.callback.onCaptureCompleted(front.session, front.repeating, result));
        }
        for (CaptureRequest still : front.stills()) {
            // The sensor of a phone's front camera lies turned a quarter, its picture mirrored.
            Matrix sensor = new Matrix();
            sensor.postScale(-1, 1);
            sensor.postRotate(90);
            Bitmap picture = faces.get(face);
            StillImage.jpeg = jpeg(Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), sensor, true));
            for (Surface target : still.getTargets()) {
                // An image reader's surface (the preview's is a plain Surface) takes the JPEG.
                if (target.getClass() != Surface.class) {
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                }
            }
        }
    }

    /**
     * A preview frame (NV21: the luminance of each pixel, then the colour) of the code on a white page.
     */
    private static byte[] frame(BitMatrix code, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && y >= top && x - left < code.getWidth() && y - top < code.getHeight() && code.get(x - left, y - top);
                frame[y * width + x] = (byte) (dark ? 16 : 235);
            }
        }
        return frame;
    }

    /**
     * Creates each service the app starts (once) and hands it the start, and destroys those that
     * are stopped, as Android does.
     */
    @SuppressWarnings("unchecked")
    private void services() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> running = services.get(name);
            if (running == null) {
                running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, running);
                System.out.println("   service created: " + name);
            }
            running.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> stopped = intent.getComponent() == null ? null
                    : services.remove(intent.getComponent().getClassName());
            if (stopped != null) {
                stopped.destroy();
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
    }

    /**
     * Turns the device when the foreground activity asks for landscape or portrait; one that asks for
     * neither is held upright, as a phone is.
     */
    private void turn() {
        if (stack.isEmpty()) {
            return;
        }
        int wanted = top().getRequestedOrientation();
        boolean landscape = app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (ActivityInfo.isFixedOrientationLandscape(wanted) != landscape) {
            RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
            Activity turned = top();
            stack.get(stack.size() - 1).configurationChange(new Configuration(app.getResources().getConfiguration()));
            // An activity made anew for the turned screen gets its window, and the system keeps what it asked for.
            if (top() != turned) {
                stack.get(stack.size() - 1).visible();
                if (top().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    top().setRequestedOrientation(wanted);
                }
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The windows of the foreground activity, bottom first: its own, then its dialogs.
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : new ArrayList<>((List<View>) views.get(instance))) {
                boolean ours = top() != null && (view == top().getWindow().getDecorView() || activityOf(view.getContext()) == top());
                if (view.isShown() && ours) {
                    // The activity's own window lies under its dialogs, even those shown before it was added.
                    shown.add(view == top().getWindow().getDecorView() ? 0 : shown.size(), view);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View findById(String name) {
        String pkg = app.getPackageName();
        if (name.startsWith("android:")) {
            pkg = "android";
            name = name.substring("android:".length());
        }
        int id = app.getResources().getIdentifier(name, "id", pkg);
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        View view = find(candidate -> candidate.getId() == id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + name + " on screen");
        }
        return view;
    }

    /**
     * The shown view that matches in the windows that take the user's touch: the one on top, and
     * those under it while it lets touches outside it through (a popup that takes no focus); only one
     * with some area in sight, as a finger touches (a pager keeps its other pages laid out beside the one shown).
     */
    private View find(Predicate<View> match) {
        List<View> windows = windows();
        List<View> found = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0 && found.isEmpty(); i--) {
            collect(windows.get(i), match, found);
            if ((((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        for (View view : found) {
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        // A view out of sight: the user scrolls it into sight first. One that still shows no area takes no touch.
        for (View view : found) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return null;
    }

    /**
     * The views that match and that the user sees (a hidden tab may hold another with the same id).
     */
    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, found);
            }
        }
    }

    /**
     * The view that shows the text (a TextView's, or a tab title's that it draws).
     */
    private View findByText(String text) {
        return find(candidate -> candidate instanceof TextView && text.contentEquals(((TextView) candidate).getText())
                || candidate instanceof ClipPagerTitleView && text.equals(((ClipPagerTitleView) candidate).getText()));
    }

    private static void texts(View view, List<String> into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                into.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                into.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
    }

    private void report(String step) throws IOException {
        Activity activity = top();
        List<View> windows = windows();
        List<String> texts = new ArrayList<>();
        for (View window : windows) {
            texts(window, texts);
        }
        File png = new File(out, String.format("%02d.png", shot++));
        save(windows, png);
        System.out.println("== " + step);
        System.out.println("   activity: " + (activity == null ? "none" : activity.getClass().getName()));
        System.out.println("   texts: " + texts);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("   screen: " + png.getPath());
    }

    /**
     * Draws the windows one over the other, each where its gravity puts it, as the screen shows them.
     */
    private void save(List<View> windows, File png) throws IOException {
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View window : windows) {
            if (window.getWidth() == 0 || window.getHeight() == 0) {
                continue;
            }
            int x = 0;
            int y = 0;
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                int gravity = ((WindowManager.LayoutParams) window.getLayoutParams()).gravity;
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                    x = (width - window.getWidth()) / 2;
                }
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                    y = (height - window.getHeight()) / 2;
                } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    y = height - window.getHeight();
                }
            }
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * The phone's audio focus: a granted request takes it from the one that held it, whose listener the
     * system then tells that it lost it (for a while, when the request asks for it only for a while).
     */
    @Implements(AudioManager.class)
    public static class AudioFocus extends ShadowAudioManager {
        static AudioManager.OnAudioFocusChangeListener holder;

        @Implementation
        protected int requestAudioFocus(AudioManager.OnAudioFocusChangeListener listener, int streamType, int durationHint) {
            int result = super.requestAudioFocus(listener, streamType, durationHint);
            AudioManager.OnAudioFocusChangeListener former = holder;
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && former != listener) {
                holder = listener;
                int loss = durationHint == AudioManager.AUDIOFOCUS_GAIN ? AudioManager.AUDIOFOCUS_LOSS
                        : durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK ? AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                        : AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                if (former != null) {
                    new Handler(Looper.getMainLooper()).post(() -> former.onAudioFocusChange(loss));
                }
            }
            return result;
        }

        @Implementation
        protected int abandonAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
            if (listener == holder) {
                holder = null;
            }
            return super.abandonAudioFocus(listener);
        }
    }

    /**
     * The phone's back camera (android.hardware.Camera): the one that previews gets the frames.
     */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        static BackCamera previewing;
        @RealObject
        Camera camera;

        @Implementation
        protected void startPreview() {
            super.startPreview();
            previewing = this;
        }

        @Implementation
        protected void stopPreview() {
            super.stopPreview();
            previewing = null;
        }
    }

    /**
     * A capture session of the phone's front camera (camera2): it keeps the repeating request and the
     * stills asked for, which cameras() answers.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class CameraSession extends ShadowCameraCaptureSessionImpl {
        static volatile CameraSession open;
        @RealObject
        CameraCaptureSession session;
        CaptureRequest repeating;
        CameraCaptureSession.CaptureCallback callback;
        Handler handler;
        private final List<CaptureRequest> stills = new ArrayList<>();

        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            repeating = request;
            this.callback = callback;
            this.handler = handler;
            open = this;
            return 1;
        }

        /** Asked for from any thread (the app takes its stills on a worker). */
        @Implementation
        protected synchronized int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            stills.add(request);
            open = this;
            return 1;
        }

        synchronized List<CaptureRequest> stills() {
            List<CaptureRequest> asked = new ArrayList<>(stills);
            stills.clear();
            return asked;
        }

        @Implementation
        protected void close() {
            super.close();
            open = null;
        }
    }

    /**
     * A camera2 device of the phone: closing it ends its session.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class CameraDevice extends ShadowCameraDeviceImpl {
        @Implementation
        protected void close() {
            super.close();
            CameraSession.open = null;
        }
    }

    /**
     * An image of an image reader: a still of the front camera, one plane holding its JPEG.
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class StillImage extends ShadowImageReader.ShadowSurfaceImage {
        static volatile byte[] jpeg;
        @RealObject
        Image image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws ReflectiveOperationException {
            Class<?> type = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> plane = type.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            plane.setAccessible(true);
            Object planes = Array.newInstance(type, 1);
            Array.set(planes, 0, plane.newInstance(image, 0, 0, ByteBuffer.wrap(jpeg)));
            return planes;
        }
    }
}
