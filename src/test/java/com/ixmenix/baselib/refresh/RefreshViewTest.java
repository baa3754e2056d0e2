/*
 * Checks RefreshView's paging on the plain JVM. setViewList appends each answer to the list given
 * to the builder and advances pageIndex, while initPageIndex makes the next answer replace the
 * list instead.
 */
package com.ixmenix.baselib.refresh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefreshViewTest {

    @Test
    public void laterPagesAppendAndEachResetsAnswerReplacesTheList() {
        List<String> shown = new ArrayList<>();
        RefreshView<String> view = new RefreshView.Builder<String>().setObjectList(shown).build();
        view.setViewList(Arrays.asList("a", "b"));
        view.setViewList(Arrays.asList("c"));
        // An empty answer adds nothing but still counts, so three answers leave pageIndex at 3.
        view.setViewList(new ArrayList<>());
        assertEquals(Arrays.asList("a", "b", "c"), shown);
        assertEquals(3, view.pageIndex);

        // Each reset allows one replacing answer. Two resets make both following answers replace
        // the list, so it stays [a, b] instead of doubling, and only the third answer appends.
        view.initPageIndex();
        view.initPageIndex();
        view.setViewList(Arrays.asList("a", "b"));
        view.setViewList(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), shown);
        view.setViewList(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), shown);
    }
}
