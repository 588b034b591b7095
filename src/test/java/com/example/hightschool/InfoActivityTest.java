/*
 * Drives InfoActivity through its add dialog, its two tabs and a row's delete view. After each
 * step it checks that the names stored for the selected type and the names shown by the
 * RecyclerView match, in the same order. A fresh activity then shows that the delete was stored.
 */
package com.example.hightschool;

import static com.example.hightschool.AppFixture.click;
import static com.example.hightschool.AppFixture.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hightschool.entity.Info;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    private InfoActivity activity;
    private RecyclerView list;

    @Test
    public void addsListsByTabAndDeletesRows() {
        // setup() runs create, start and resume, so the list is laid out before rows are read.
        activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        list = activity.findViewById(R.id.info_recyclerView);
        add("甲厂");
        add("乙厂");
        assertRows(Arrays.asList("甲厂", "乙厂"), "生产厂家");

        TabLayout tabs = activity.findViewById(R.id.info_tabLayout);
        // Tab 1 lists 安装地点 rows, so the two 生产厂家 rows added before must not show there.
        tabs.getTabAt(1).select();
        assertRows(new ArrayList<String>(), "安装地点");
        add("一号线");
        assertRows(Arrays.asList("一号线"), "安装地点");

        tabs.getTabAt(0).select();
        // Idling lets the tab switch rebuild the list before child 0 is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting child 0, 甲厂, leaves 乙厂 under 生产厂家 plus 一号线, which is two stored rows across
        // both types.
        click(list.getChildAt(0).findViewById(R.id.item_delete));
        assertRows(Arrays.asList("乙厂"), "生产厂家");
        assertEquals(2, LitePal.findAll(Info.class).size());

        // A new activity builds its list from the database, so it shows the delete was saved and
        // not only taken off the screen.
        activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        list = activity.findViewById(R.id.info_recyclerView);
        assertRows(Arrays.asList("乙厂"), "生产厂家");
    }

    private void add(String name) {
        click(activity.findViewById(R.id.info_add));
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(name);
        // After confirm, the test expects the typed name stored under the selected tab's type.
        click(dialog.findViewById(R.id.dialog_confirm));
    }

    /** The screen lists the stored rows of the selected type, in the order they were saved. */
    private void assertRows(List<String> names, String type) {
        // Pending adapter updates are laid out first, so the children counted below are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> stored = new ArrayList<>();
        for (Info info : LitePal.where("type = ?", type).find(Info.class)) {
            stored.add(info.getName());
        }
        List<String> shown = new ArrayList<>();
        // Only rows laid out as children are read; these short lists fit entirely.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        assertEquals(names, stored);
        assertEquals(names, shown);
    }
}
