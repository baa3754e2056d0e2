/*
 * Drives the app under Robolectric as a device would. A stack of Entry records holds each
 * activity's controller and request code, and open puts a resolved activity on top. settle repeats
 * looper runs until no new start, finished activity or page load is left, handing results to the
 * activity below. A file chooser or camera request waits in picker and pickerIntent until pick or
 * back answers it, with the asking activity stopped meanwhile. The view helpers search roots()
 * top-most first, so dialogs hide the activity under them, and handle maps one text command onto
 * those helpers and answers with the printed screen.
 */
package com.ixmenix.hr.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host that Android would be: opens the launcher activity of the manifest, starts each
 * activity the app asks for, hands results back, closes finished ones, stands for the system's
 * file chooser, camera and media store and ends web page loads, and lets a person (or a test) read the screen
 * and tap, type, press the keyboard's action key, pick a file and go back. Runs inside a
 * Robolectric environment.
 */
public class Host {

    /**
     * One activity on the stack: its controller and the request code it was started with, which is
     * negative when no result was asked for.
     */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** What the system's file chooser and camera answer. */
    private static final List<String> PICKERS = Arrays.asList(Intent.ACTION_GET_CONTENT,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The task's activities, bottom first; the last entry is the top.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * The toast screen() last reported, compared by reference so the same toast is not printed
     * twice.
     */
    private CharSequence lastToast;
    /** The open file chooser or camera: the asking activity with its request code, and the request. */
    private Entry picker;
    private Intent pickerIntent;
    /** Each web view's last loads (url, data, data with base URL) that ended here. */
    private final Map<WebView, Object[]> pages = new WeakHashMap<>();

    /**
     * The device's mounted SD card, its media store, and its camera app that answers
     * IMAGE_CAPTURE (`pick` stands for it).
     */
    public Host() {
        // Marks external storage as mounted, so the app's storage-state checks see it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // MediaStoreProvider is registered under MediaStore.AUTHORITY, so media store inserts and
        // writes by pick and by the app go through it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Without this resolve info the package manager finds no activity for IMAGE_CAPTURE; open
        // never builds that activity, it parks the request in picker.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Opens the MAIN/LAUNCHER activity of the manifest, as the launcher would. */
    public void launch() {
        // Null when the manifest declares no MAIN/LAUNCHER activity, hence the check below.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        // -1 marks the launched activity as started without asking for a result, so nothing is
        // handed back when it finishes.
        open(intent, -1);
        settle();
    }

    /** Opens that activity on top, as a link from elsewhere would. */
    public void start(Intent intent) {
        open(intent, -1);
        settle();
    }

    public Activity top() {
        // Null when the stack is empty.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * The order of checks matters: permission requests and picker actions never reach the package
     * manager; every other intent is resolved to a class, built and set up on top of the stack.
     */
    private void open(Intent intent, int requestCode) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissions(intent);
            return;
        }
        if (PICKERS.contains(intent.getAction())) {
            // the system's chooser or camera takes the screen until `pick` or `back` answers it
            picker = new Entry(stack.get(stack.size() - 1).controller, requestCode);
            pickerIntent = intent;
            picker.controller.pause().stop();
            return;
        }
        ComponentName component = intent.getComponent();
        // An implicit intent goes to the activity the package manager resolves for it, and that
        // class must load in this process.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("no activity answers " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity class not found: " + component.getClassName(), e);
        }
        Activity previous = top();
        if (previous != null) {
            // The old top is paused before the new one is created, as Android pauses the current
            // activity before the next one starts.
            stack.get(stack.size() - 1).controller.pause();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // FLAG_ACTIVITY_CLEAR_TASK only marks every current entry finishing; settle removes
            // and destroys them later, after the new activity is on top.
            closeAllBut(null);
        }
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode));
        if (previous != null && !previous.isDestroyed() && !previous.isFinishing()) {
            // The old top is stopped only after the new one is resumed, and only while it is still
            // alive; one finished by CLEAR_TASK is left for settle to stop and destroy.
            findEntry(previous).controller.stop();
        }
    }

    /** The system's permission dialog: the person allows what the app asks for. */
    private void answerPermissions(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(app).grantPermissions(names);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
        // receiveResult uses the request intent itself to find the request code the top activity
        // asked with.
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, answer);
        System.out.println("(permissions allowed: " + String.join(", ", names) + ")");
    }

    /**
     * Returns null when the activity is not on the stack.
     */
    private Entry findEntry(Activity activity) {
        for (Entry entry : stack) {
            if (entry.controller.get() == activity) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Finishes every entry except keep, top first; nothing leaves the stack here, settle does
     * that.
     */
    private void closeAllBut(Entry keep) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry != keep) {
                entry.controller.get().finish();
            }
        }
    }

    /** Ends the task: destroys every open activity, top first. */
    public void closeAll() {
        // Top first; entries already destroyed are skipped so their controllers are not driven
        // again.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (!activity.isDestroyed()) {
                stack.get(i).controller.pause().stop().destroy();
            }
        }
        stack.clear();
    }

    /** Runs the main looper and follows what the app asked for until nothing changes. */
    public void settle() {
        // At most 100 rounds, so an app that keeps starting or finishing activities cannot hold
        // this loop; after the last round it just returns.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            for (Entry entry : stack) {
                // Web views of every activity on the stack are checked, not only the top's, and
                // dialog roots after them.
                changed |= endPageLoads(entry.controller.get().getWindow().getDecorView());
            }
            for (View root : roots()) {
                changed |= endPageLoads(root);
            }
            Activity top = top();
            // Only one start is followed per round; the next round picks up others. Plain
            // startActivity calls arrive here too, with request code -1.
            ShadowActivity.IntentForResult next = top == null ? null
                    : shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, next.requestCode);
                changed = true;
            }
            // Swept from the top down so that removing an entry does not shift the indices still
            // to be visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                Activity activity = entry.controller.get();
                if (activity.isFinishing() && !activity.isDestroyed()) {
                    // Only a finishing top hands back a result and resumes the one below; an entry
                    // finishing under it is just stopped and destroyed. After CLEAR_TASK, for
                    // instance, the new activity is on top and every old entry takes that second
                    // path.
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (wasTop) {
                        entry.controller.pause();
                        Activity below = top();
                        // A result goes back only when the finished activity was started with a
                        // request code of 0 or more; it carries that activity's result code and
                        // result intent.
                        if (below != null && entry.requestCode >= 0) {
                            ShadowActivity finished = shadowOf(activity);
                            shadowOf(below).receiveResult(new Intent().setComponent(
                                            new ComponentName(app, activity.getClass())),
                                    finished.getResultCode(), finished.getResultIntent());
                        }
                        if (below != null) {
                            // The activity below resumes before the finished one is stopped and
                            // destroyed, matching Android's order when going back.
                            stack.get(stack.size() - 1).controller.restart().resume();
                        }
                        entry.controller.stop();
                    } else {
                        entry.controller.stop();
                    }
                    // Destroyed last in both cases; changed makes another round run, so work
                    // posted by the resumed activity is handled too.
                    entry.controller.destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /**
     * A web view here never loads a page; each load ends as on a device that can't reach the
     * site: the page's clients hear that it started and finished (progress 100). A script
     * (javascript: URL) loads no page. Says whether a load ended.
     */
    private boolean endPageLoads(View view) {
        boolean ended = false;
        if (view instanceof WebView) {
            WebView page = (WebView) view;
            ShadowWebView shadow = shadowOf(page);
            // The shadow's last URL, last data load and last data load with base URL stand for the
            // latest load of each kind.
            Object[] load = {shadow.getLastLoadedUrl(), shadow.getLastLoadData(), shadow.getLastLoadDataWithBaseURL()};
            Object[] before = pages.put(page, load);
            boolean fresh = false;
            for (int i = 0; i < load.length; i++) {
                // A load counts as new when any of the three differs by reference from the
                // previous record; a view first seen after loadUrl has a URL where the record had
                // none, so its load ends once, and the next round, seeing the same objects, ends
                // nothing.
                fresh |= load[i] != (before == null ? null : before[i]);
            }
            String url = page.getUrl();
            if (fresh && (url == null || !url.startsWith("javascript:"))) {
                if (shadow.getWebViewClient() != null) {
                    // Callbacks come in a device's order, started, progress 100, finished, each
                    // only when that client is set.
                    shadow.getWebViewClient().onPageStarted(page, url, null);
                }
                if (shadow.getWebChromeClient() != null) {
                    shadow.getWebChromeClient().onProgressChanged(page, 100);
                }
                if (shadow.getWebViewClient() != null) {
                    shadow.getWebViewClient().onPageFinished(page, url);
                }
                ended = true;
            }
        }
        // Children are walked whether or not this view was a web view, so web views nested
        // anywhere in the tree are reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ended |= endPageLoads(group.getChildAt(i));
            }
        }
        return ended;
    }

    /** Lets the main looper's clock run MS milliseconds while the backend answers arrive. */
    public void waitMs(long ms) {
        // Clock slices of at most 50 ms, each followed by settle and 10 ms of real sleep, repeat
        // until MS of real time has passed; the final idleFor then moves the clock a full MS
        // further, so wait 200 advances it by the slices taken plus 200.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 50)));
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the wait ends early, without the final clock
                // step.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The roots a person sees, top-most first: shown dialogs, then the top activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking the shown dialogs backwards puts the last shown first; dismissed ones and those
        // without a window are left out.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        Activity top = top();
        if (top != null) {
            // The activity's window comes last, under every dialog.
            roots.add(top.getWindow().getDecorView());
        }
        return roots;
    }

    private String idName(View view) {
        // Views without an id, and ids whose top byte is zero, which are not resource ids
        // (View.generateViewId gives such ids), have no entry name to look up.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void collect(View view, Predicate<View> match, List<View> found) {
        // A view that is not VISIBLE is skipped together with all its children; attachment and
        // size are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, found);
            }
        }
    }

    /** The N-th (from 1) visible view that matches, on the top-most root that has one. */
    private View find(Predicate<View> match, String what, int n) {
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            collect(root, match, found);
            // n counts within one root only: with one match in a dialog and three in the activity
            // under it, n = 2 gives the second one in the activity, since the dialog has fewer
            // than two.
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        throw new IllegalArgumentException("no visible view " + what + " #" + n);
    }

    /** The N-th (from 1) visible view with that id name, on the top-most root that has one. */
    public View find(String id, int n) {
        return find(view -> id.equals(idName(view)), "'" + id + "'", n);
    }

    /** The N-th (from 1) visible view showing that text (as the screen prints it). */
    public View findText(String text, int n) {
        // Text is compared after newlines become spaces and the ends are trimmed, the form print
        // shows, so what screen() prints can be typed back.
        return find(view -> view instanceof TextView
                && text.equals(((TextView) view).getText().toString().replace('\n', ' ').trim()), "\"" + text + "\"", n);
    }

    public void tap(String id, int n) {
        click(find(id, n));
    }

    public void tapText(String text, int n) {
        click(findText(text, n));
    }

    /**
     * A finger's tap on the view: it lands on the nearest clickable view at or above it (a list's
     * row is its list's item click); a disabled one takes it and does nothing.
     */
    private void click(View view) {
        View target = view;
        while (!target.isClickable()) {
            // A non-clickable view whose parent is an AdapterView is taken as that list's row, and
            // the list's item click fires at its position instead of the climb going on.
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (!(target.getParent() instanceof View)) {
                // Reaching the window's root without a clickable view ends in an exception rather
                // than a tap on nothing.
                throw new IllegalArgumentException("nothing clickable at or above " + view);
            }
            target = (View) target.getParent();
        }
        if (target.isEnabled()) {
            target.performClick();
        }
        settle();
    }

    /**
     * The keyboard's action key on that field: sends the action the keyboard would show for it
     * (its IME action, else next or done), as the keyboard does.
     */
    public void enter(String id) {
        View view = find(id, 1);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("'" + id + "' is no text field");
        }
        // Focus comes first, since a keyboard acts on the focused field.
        view.requestFocus();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo as the field presents itself to a keyboard,
        // including the default action TextView picks when none is set.
        view.onCreateInputConnection(info);
        ((EditText) view).onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /**
     * Answers the system's file chooser with that file of this machine (a file Uri), or the
     * camera with that file as the photo (written where the app asked, else a picture in "data").
     * With neither open, the file is saved to the device's pictures (its media store).
     */
    public void pick(String path) throws IOException {
        // A relative path is resolved against this process's working directory.
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        if (picker == null) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            // guessContentTypeFromName gives null for an extension it does not know.
            picture.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
            // The inserted row's Uri is opened for writing at once and the file's bytes copied
            // into it.
            try (OutputStream out = app.getContentResolver().openOutputStream(app.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture))) {
                Files.copy(file.toPath(), out);
            }
            System.out.println("(saved to the device's pictures: " + file.getName() + ")");
            return;
        }
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pickerIntent.getAction())) {
            // The photo's target comes from EXTRA_OUTPUT as the app set it.
            Uri output = pickerIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) {
                // With no target the photo goes back as a decoded Bitmap in the "data" extra.
                result.putExtra("data", BitmapFactory.decodeFile(file.getPath()));
            } else if (ContentResolver.SCHEME_FILE.equals(output.getScheme())) {
                // A file Uri is written straight to its path, replacing any file already there;
                // any other scheme is written through the content resolver.
                Files.copy(file.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
            }
        } else {
            // The chooser answers with the file's own file Uri as the result's data.
            result.setData(Uri.fromFile(file));
        }
        answerPicker(Activity.RESULT_OK, result);
    }

    /** Closes the chooser or camera with that answer to the activity that asked, which goes on. */
    private void answerPicker(int resultCode, Intent result) {
        Entry asking = picker;
        // picker is cleared before the result is handed over, so a chooser the app opens while
        // handling it is recorded afresh and not wiped.
        picker = null;
        shadowOf(asking.controller.get()).receiveResult(pickerIntent, resultCode, result);
        // Restart and resume undo the pause and stop done when the picker opened.
        asking.controller.restart().resume();
        settle();
    }

    public void type(String id, String text) {
        View view = find(id, 1);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("'" + id + "' is no text field");
        }
        // setText then replaces the field's whole text at once; no key events are sent.
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * An open picker is cancelled with RESULT_CANCELED and no data first; otherwise the top-most
     * showing dialog gets the back press, else the top activity, and settle follows any finish
     * that causes.
     */
    public void back() {
        if (picker != null) {
            answerPicker(Activity.RESULT_CANCELED, null);
            return;
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Writes a picture of the top-most root to FILE (PNG). */
    public void shot(String file) throws IOException {
        // The first root is the top-most one; with no root at all get(0) throws. Width and height
        // are kept at least 1, since a bitmap cannot be created with a zero size, as for a root
        // not yet laid out.
        View root = roots().get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Lists a visible view only if it has an id name or text, one line each with indent, the id or
     * "-", the class name and the quoted text.
     */
    private void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText();
            if ((text == null || text.length() == 0) && textView.getHint() != null) {
                // An empty field shows its hint in parentheses instead, so "(Phone)" means the
                // field is empty.
                text = "(" + textView.getHint() + ")";
            }
        }
        boolean shown = id != null || (text != null && text.length() > 0);
        if (shown) {
            // Two spaces per level, capped at 12 levels.
            out.append("  ".repeat(Math.min(depth, 12))).append(id == null ? "-" : id)
                    .append(' ').append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of an unlisted view keep its depth, so indentation counts only listed
                // ancestors.
                print(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by reference: the same toast is reported once, while a new toast with the same
        // text is reported again.
        if (toast != null && toast != lastToast) {
            out.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        if (picker != null) {
            out.append("-- the system's ").append(MediaStore.ACTION_IMAGE_CAPTURE.equals(pickerIntent.getAction())
                    ? "camera" : "file chooser").append(" is open: pick PATH answers it, back cancels\n");
        }
        List<View> roots = roots();
        // Every root but the last is headed "-- dialog", and the last gets "-- under it" only when
        // dialogs sit above it.
        for (int i = 0; i < roots.size(); i++) {
            if (i < roots.size() - 1) {
                out.append("-- dialog\n");
            } else if (roots.size() > 1) {
                out.append("-- under it\n");
            }
            print(roots.get(i), 0, out);
        }
        return out.toString();
    }

    /** Carries out one command line and answers with the screen (or why it could not). */
    public String handle(String line) throws IOException {
        // Splitting into at most three words keeps the rest of the line together, so "type name Jo
        // Smith" types "Jo Smith" into name.
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                tap(words[1], words.length > 2 ? Integer.parseInt(words[2].trim()) : 1);
                break;
            case "taptext":
                // The text is matched lazily, so a trailing number becomes N: "taptext Save 2"
                // taps the second "Save", and "taptext Room 101" looks for the 101st "Room", not
                // "Room 101".
                Matcher text = Pattern.compile("taptext\\s+(.+?)(?:\\s+(\\d+))?").matcher(line.trim());
                if (!text.matches()) {
                    return "taptext TEXT [N]\n";
                }
                tapText(text.group(1), text.group(2) == null ? 1 : Integer.parseInt(text.group(2)));
                break;
            case "enter":
                enter(words[1]);
                break;
            case "pick":
                // The four letters of "pick" are cut off instead of splitting, so a path may
                // contain spaces.
                pick(line.trim().substring(4).trim());
                break;
            case "type":
                type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "back":
                back();
                break;
            case "wait":
                waitMs(Long.parseLong(words[1]));
                break;
            case "shot":
                shot(words[1]);
                return "saved " + words[1] + "\n";
            case "screen":
            // An empty line or "screen" does nothing but print the screen.
            case "":
                break;
            default:
                return "commands: tap ID [N] | taptext TEXT [N] | type ID TEXT | enter ID | pick PATH | back"
                        + " | wait MS | screen | shot FILE.png | quit\n";
        }
        // Every command except shot and the usage answers replies with the screen after its own
        // settle.
        return screen();
    }
}
