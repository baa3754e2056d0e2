package com.ixmenix.hr.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.Screens;
import com.ixmenix.hr.android.module.encyclopedia.upload.UpLoadFileActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The device's parts that the start does for a person: tabs by their text, the keyboard's action key, the file chooser, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartDeviceTest extends Screens {

    private final Host host = new Host();

    @After
    public void close() {
        host.closeAll();
    }

    private void start(Class<?> screen, String... keysAndValues) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BaseActivity.PARAMS_BUNDLE, bundle(keysAndValues)));
    }

    @Test
    public void taptextSwitchesTabsThroughTheTabThatHoldsTheText() {
        start(HomeActivity.class);
        TabLayout tabs = (TabLayout) host.find("tabLayoutBottom", 1);
        host.tapText("精选答疑", 1);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void enterSendsTheFieldsImeAction() {
        start(SearchActivity.class, "searchTip", "搜索课程、问答、资讯");
        host.type("et_search", "劳动");
        ((TextView) host.find("et_search", 1)).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        Activity screen = host.top();
        host.enter("et_search");
        // the search shows its result tabs
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tb_search).getVisibility());
    }

    @Test
    public void pickAnswersTheFileChooserWithAFileOfThisMachine() throws Exception {
        File document = File.createTempFile("contract", ".pdf");
        Files.write(document.toPath(), "劳动合同".getBytes("UTF-8"));
        start(UpLoadFileActivity.class);
        Activity screen = host.top();
        host.tap("textUpLoad", 1);
        assertTrue(host.screen().contains("file chooser is open"));
        host.pick(document.getPath());
        assertFalse(host.screen().contains("file chooser is open"));
        // the screen names the file it uploads (the upload's answer may follow at once)
        assertEquals(document.getName(), ((TextView) screen.findViewById(R.id.tvLoading)).getText().toString());
    }

    @Test
    public void aPageLoadEndsSoItsLoadingDialogCloses() {
        start(FileReviewActivity.class, "urlPath", base + "files/docs/labour-contract.txt");
        assertFalse(host.screen().contains("-- dialog"));
    }
}
