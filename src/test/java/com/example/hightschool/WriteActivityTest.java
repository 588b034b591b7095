/*
 * Tests WriteActivity against the single UHFRManager tag. The chosen year, spinner positions and
 * gaps must become one hex code on the tag and come back when the screen is reopened. A bad year
 * or gap must leave the tag blank. No data rows, or a tag out of the field, each give their own
 * outcome. AppFixture.readTag reads back the 14 written bytes.
 */
package com.example.hightschool;

import static com.example.hightschool.AppFixture.click;
import static com.example.hightschool.AppFixture.latestDialog;
import static com.example.hightschool.AppFixture.latestDialogText;
import static com.example.hightschool.AppFixture.readTag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.handheld.uhfr.UHFRManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WriteActivityTest {
    /**
     * The 28 zero digits that AppFixture.blankTag writes, which means nothing was written.
     */
    private static final String BLANK = "0000000000000000000000000000";
    /** Positions chosen in month, jitai, daiqiang, daikuan, both thicknesses, gaijiao, juanhao, shunxu, maker, site. */
    private static final int[] CHOICES = {11, 2, 3, 1, 0, 2, 1, 4, 1, 1, 0};

    @Before
    public void setUp() {
        AppFixture.knowTheSound();
        AppFixture.blankTag();
    }

    private static WriteActivity open() {
        return Robolectric.buildActivity(WriteActivity.class).setup().get();
    }

    private static Spinner[] spinners(WriteActivity a) {
        // The order matches CHOICES index for index, ending with the maker and the site spinners.
        return new Spinner[]{a.writeMonth, a.writeJitai, a.writeDaiqiang, a.writeDaikuan, a.writeShangjiaohoudu,
                a.writeXiajiaohoudu, a.writeGaijiaojibie, a.writeJuanhao, a.writeRfidshunxu, a.writeShengchanchangja, a.writeAnzhuangdidian};
    }

    @Test
    public void writesTheChosenFieldsAsOneCodeAndReopensWithThem() {
        AppFixture.saveRows();
        WriteActivity activity = open();
        activity.writeYear.setText("2024");
        for (int i = 0; i < CHOICES.length; i++) {
            // For maker and site, positions 1 and 0 pick 乙厂 and 一号线 from saveRows. They come out
            // as 02 and 01, one more than the position.
            spinners(activity)[i].setSelection(CHOICES[i]);
        }
        activity.writeJiange1.setText("5");
        // Gap 5 is written as 05 and gap 12 as 12, each padded to two digits.
        activity.writeJiange2.setText("12");
        click(activity.writeButton);

        // 24 | C (month 12) | B1 | 04 02 01 | A | 03 02 | 05 02 | 05 12 | 02 (乙厂) 01 (一号线)
        assertEquals("24CB1040201A0302050205120201", readTag());
        assertEquals("写入成功", latestDialogText());
        // The button stays disabled while the result dialog is open, and closing the dialog turns
        // it back on.
        assertFalse(activity.writeButton.isEnabled());
        click(latestDialog().findViewById(R.id.dialog_button));
        assertTrue(activity.writeButton.isEnabled());

        // A new activity must show the values of the last write.
        WriteActivity reopened = open();
        assertEquals("2024", reopened.writeYear.getText().toString());
        // The gap comes back in its padded form, 05, not as the 5 that was typed.
        assertEquals("05", reopened.writeJiange1.getText().toString());
        assertEquals("12", reopened.writeJiange2.getText().toString());
        for (int i = 0; i < CHOICES.length; i++) {
            assertEquals(CHOICES[i], spinners(reopened)[i].getSelectedItemPosition());
        }
    }

    @Test
    public void writesNothingForABadYearOrAGapOverTwoCharactersAndWritesAnEmptyGapAsZero() {
        AppFixture.saveRows();
        WriteActivity activity = open();
        // A two-digit year is rejected, so the tag stays blank and the button stays enabled.
        activity.writeYear.setText("24");
        click(activity.writeButton);
        assertEquals(BLANK, readTag());
        assertTrue(activity.writeButton.isEnabled());

        activity.writeYear.setText("2024");
        // A three-character gap is rejected with a toast instead of a dialog.
        activity.writeJiange1.setText("123");
        click(activity.writeButton);
        assertEquals(BLANK, readTag());
        // Null because no dialog has been opened in this test so far.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertTrue(activity.writeButton.isEnabled());

        activity.writeJiange1.setText("");
        click(activity.writeButton);
        // The empty gap is written as 00. With every spinner on its first item, the whole code is
        // 241A1010101A0101010100000101.
        assertEquals("241A1010101A0101010100000101", readTag());
    }

    @Test
    public void sendsToInfoWithoutRowsAndReportsAFailedWrite() {
        // Opened with no rows, the screen sends the user to InfoActivity.
        AppFixture.assertSentToInfo(open());

        AppFixture.saveRows();
        // With the tag out of the field, writeTagData returns MT_NO_TAG_ERR, which the screen
        // reports in its failure dialog.
        UHFRManager.getInstance().setTagInField(false);
        WriteActivity activity = open();
        click(activity.writeButton);
        assertEquals("写入失败", latestDialogText());
    }
}
