/*
 * Inflates a real app layout under Robolectric and checks that the BaseTopView inside it applied
 * the attributes the layout gives it: the centre title text and a visible back icon. A wrong title
 * or a hidden icon means the attributes were not read from the generated resources.
 */
package com.ixmenix.baselib.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.ixmenix.hr.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-made resources reach the app's views: a screen's layout with its title bar. */
@RunWith(RobolectricTestRunner.class)
public class BaseTopViewTest {

    @Test
    public void titleBarTakesItsTitleAndBackIconFromTheLayout() {
        // Inflated with no parent; only the title bar's own fields are read, and they do not
        // depend on layout params.
        View screen = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_mine_resume, null);
        BaseTopView top = screen.findViewById(R.id.topView);
        assertEquals("我的简历", top.tvCenter.getText().toString());
        assertEquals(View.VISIBLE, top.ivStart.getVisibility());
    }
}
