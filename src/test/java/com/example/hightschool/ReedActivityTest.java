/*
 * Tests ReedActivity against the single UHFRManager tag. A tag holding CODE must be read and split
 * into fifteen shown fields, both by the button and by a key press, and the clear button must
 * empty them. A blank tag, a tag out of the field and a screen opened with no data rows each give
 * their own outcome.
 */
package com.example.hightschool;

import static com.example.hightschool.AppFixture.click;
import static com.example.hightschool.AppFixture.latestDialogText;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.TextView;

import com.handheld.uhfr.UHFRManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReedActivityTest {
    /** The code that WriteActivityTest's choices give. */
    private static final String CODE = "24CB1040201A0302050205120201";
    /**
     * The last two values are the names saved by AppFixture.saveRows. Without those rows they
     * cannot be shown.
     */
    private static final List<String> DECODED = Arrays.asList(CODE, "2024", "12", "B1", "ST1000", "800", "3", "6", "D",
            "05", "02", "05", "12", "乙厂", "一号线");
    /**
     * Fifteen, one for each view listed in shown, in the same order as DECODED.
     */
    private static final List<String> EMPTY = Collections.nCopies(15, "");

    @Before
    public void setUp() {
        // The sound is registered so that MediaPlayer.create gives a player. The tag is blanked
        // because the reader instance lasts for the whole run and would keep the previous test's
        // data.
        AppFixture.knowTheSound();
        AppFixture.blankTag();
    }

    private static ReedActivity open() {
        return Robolectric.buildActivity(ReedActivity.class).setup().get();
    }

    private static List<String> shown(ReedActivity a) {
        List<String> texts = new ArrayList<>();
        for (TextView view : new TextView[]{a.reedEpc, a.reedYear, a.reedMonth, a.reedJitai, a.reedDaiqiang, a.reedDaikuan,
                a.reedShangjiaohoudu, a.reedXiajiaohoudu, a.reedGaijiaojibie, a.reedJuanhao, a.reedRfidshunxu,
                a.reedJiange1, a.reedJiange2, a.reedSccj, a.reedAzdd}) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    @Test
    public void readsAndDecodesAWrittenTagByButtonAndByKey() {
        AppFixture.saveRows();
        AppFixture.writeTag(CODE);
        ReedActivity activity = open();
        click(activity.findViewById(R.id.reed_button));
        assertEquals(DECODED, shown(activity));

        click(activity.findViewById(R.id.reed_cler));
        assertEquals(EMPTY, shown(activity));

        // The key-down comes right after the clear, so the decoded fields can only come back from
        // a new read.
        activity.onKeyDown(135, new KeyEvent(KeyEvent.ACTION_DOWN, 135));
        assertEquals(DECODED, shown(activity));
    }

    @Test
    public void reportsBlankTagsFailedReadsAndMissingRows() {
        // With no rows saved yet, opening the screen sends the user to InfoActivity.
        AppFixture.assertSentToInfo(open());

        AppFixture.saveRows();
        AppFixture.writeTag(CODE);
        ReedActivity activity = open();
        click(activity.findViewById(R.id.reed_button));
        // The first read succeeds. After the blanking, the second read finds all-zero data.
        AppFixture.blankTag();
        click(activity.findViewById(R.id.reed_button));
        assertEquals("不是按标准写入的标签", latestDialogText());
        // The raw EPC stays shown while the other fourteen fields are cleared.
        assertEquals("0000000000000000000000000000", activity.reedEpc.getText().toString());
        assertEquals(EMPTY.subList(1, 15), shown(activity).subList(1, 15));

        // With the tag out of the field, getTagData returns MT_NO_TAG_ERR. The open dialog is
        // closed first, so the next dialog checked is the new one.
        UHFRManager.getInstance().setTagInField(false);
        click(AppFixture.latestDialog().findViewById(R.id.dialog_button));
        click(activity.findViewById(R.id.reed_button));
        assertEquals("读取失败", latestDialogText());
        // A failed read clears all fifteen fields, the EPC included.
        assertEquals(EMPTY, shown(activity));
    }
}
