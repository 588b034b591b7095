package com.example.hightschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.pda.serialport.Tools;

import com.example.hightschool.entity.Info;
import com.handheld.uhfr.UHFRManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** What the tests of the screens share: the host's sound, data rows, clicks and dialogs. */
final class AppFixture {

    /** Tells the host about raw/msg, so that MediaPlayer.create gives a player. */
    static void knowTheSound() {
        // Duration 200 ms, no preparation delay; the URI must match the one MediaPlayer.create
        // builds from R.raw.msg.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.msg), new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The reader is one for the whole run: its tag is put back in the field and blanked. */
    static void blankTag() {
        // A test that took the tag out of the field would otherwise leave it out for the next
        // test.
        UHFRManager.getInstance().setTagInField(true);
        // 28 hex digits are 14 bytes, the seven words writeTag covers.
        writeTag("0000000000000000000000000000");
    }

    static void writeTag(String code) {
        // EPC bank (1) from word 2, 14 bytes, zero access password; the result is ignored, so a
        // failed write goes unnoticed here.
        UHFRManager.getInstance().writeTagData((char) 1, 2, Tools.HexString2Bytes(code), 14, new byte[4], (short) 1000);
    }

    static String readTag() {
        byte[] epc = new byte[14];
        // Reads the same seven words writeTag writes.
        UHFRManager.getInstance().getTagData(1, 2, 7, epc, new byte[4], (short) 1000);
        return Tools.Bytes2HexString(epc, 14);
    }

    /** Two makers and two sites. */
    static void saveRows() {
        saveInfo("生产厂家", "甲厂", "乙厂");
        saveInfo("安装地点", "一号线", "二号线");
    }

    static void saveInfo(String type, String... names) {
        for (String name : names) {
            Info info = new Info();
            info.setType(type);
            info.setName(name);
            info.save();
        }
    }

    /** ButterKnife drops further clicks until the main looper runs its re-enable. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With no data rows, a screen sends the user to InfoActivity first. */
    static void assertSentToInfo(Activity screen) {
        // If nothing was started, getNextStartedActivity gives null and this throws instead of
        // failing an assert.
        assertEquals(InfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("先维护数据", ShadowToast.getTextOfLatestToast());
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String latestDialogText() {
        return ((TextView) latestDialog().findViewById(R.id.dialog_info)).getText().toString();
    }
}
