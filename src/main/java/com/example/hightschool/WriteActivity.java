/*
 * Lets the user compose a code from form fields, write it to a tag through uhfrManager, and
 * remember the last choices. onCreate binds the views, wires the success and failure dialogs, and
 * restores saved spinner indices and texts under numbered preference keys. onResume fills the
 * factory and site spinners from stored Info rows, or sends the user to InfoActivity when there
 * are none. onViewClicked checks the year and interval fields, turns each choice into a
 * fixed-width code, joins them into one hex string, writes its bytes, shows a dialog, and saves
 * the choices under the keys onCreate reads.
 */
package com.example.hightschool;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pda.serialport.Tools;

import com.example.hightschool.entity.Info;
import com.uhf.api.cls.Reader;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements both dialog callback interfaces so either result dialog can hand control back and
 * re-enable the write button.
 */
public class WriteActivity extends BaseActivity implements MyDialog.DialogCilck,MyDialog1.DialogCilck1{

    @BindView(R.id.write_year)
    EditText writeYear;
    @BindView(R.id.write_month)
    Spinner writeMonth;
    @BindView(R.id.write_jitai)
    Spinner writeJitai;
    @BindView(R.id.write_daiqiang)
    Spinner writeDaiqiang;
    @BindView(R.id.write_daikuan)
    Spinner writeDaikuan;
    @BindView(R.id.write_shangjiaohoudu)
    Spinner writeShangjiaohoudu;
    @BindView(R.id.write_xiajiaohoudu)
    Spinner writeXiajiaohoudu;
    @BindView(R.id.write_gaijiaojibie)
    Spinner writeGaijiaojibie;
    @BindView(R.id.write_juanhao)
    Spinner writeJuanhao;
    @BindView(R.id.write_rfidshunxu)
    Spinner writeRfidshunxu;
    @BindView(R.id.write_jiange1)
    EditText writeJiange1;
    @BindView(R.id.write_jiange2)
    EditText writeJiange2;
    @BindView(R.id.write_button)
    Button writeButton;
    @BindView(R.id.write_shengchanchangja)
    Spinner writeShengchanchangja;
    @BindView(R.id.write_anzhuangdidian)
    Spinner writeAnzhuangdidian;
    /**
     * Names of Info rows whose type is 生产厂家, rebuilt on every onResume and used as the factory
     * spinner's items, so a saved position refers to this list's order.
     */
    private List<String> factoryList;
    /**
     * Names of every other Info row, used as the site spinner's items.
     */
    private List<String> siteList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        ButterKnife.bind(this);
        //显示弹出框
        dialog.setInfoText("写入成功");
        dialog.setDialogCilck(this);
        dialog1.setInfoText("写入失败");
        dialog1.setDialogCilck(this);

        // Each key must match the one onViewClicked saves under; a missing year falls back to
        // "2021" and a missing index to the first item.
        writeYear.setText(SharedPreferencesUtils.getstring("1", "2021"));
        writeMonth.setSelection(SharedPreferencesUtils.getInt("2",0),true);
        writeJitai.setSelection(SharedPreferencesUtils.getInt("3",0),true);
        writeDaiqiang.setSelection(SharedPreferencesUtils.getInt("4",0),true);
        writeDaikuan.setSelection(SharedPreferencesUtils.getInt("5",0),true);
        writeShangjiaohoudu.setSelection(SharedPreferencesUtils.getInt("6",0),true);
        writeXiajiaohoudu.setSelection(SharedPreferencesUtils.getInt("7",0),true);
        writeGaijiaojibie.setSelection(SharedPreferencesUtils.getInt("8",0),true);
        writeJuanhao.setSelection(SharedPreferencesUtils.getInt("9",0),true);
        writeRfidshunxu.setSelection(SharedPreferencesUtils.getInt("10",0),true);

        // The intervals were saved already padded to two characters, e.g. "05".
        writeJiange1.setText(SharedPreferencesUtils.getstring("11-1","0"));
        writeJiange2.setText(SharedPreferencesUtils.getstring("12-1","0"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume so rows added in InfoActivity appear when the user comes back.
        List<Info> infos = LitePal.findAll(Info.class);
        if (infos.isEmpty()){
            // Returning here leaves both spinners without new adapters; onResume runs again when
            // the user comes back from InfoActivity.
            startActivity(new Intent(WriteActivity.this,InfoActivity.class));
            Toast.makeText(this,"先维护数据",Toast.LENGTH_SHORT).show();
            return;
        }else{
            factoryList = new ArrayList<String>();
            siteList = new ArrayList<String>();
            for (Info info : infos) {
                // Any type other than 生产厂家 lands in siteList.
                if (info.getType().equals("生产厂家")){
                    factoryList.add(info.getName());
                }else {
                    siteList.add(info.getName());
                }
            }
        }
        writeShengchanchangja.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, factoryList));
        writeAnzhuangdidian.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, siteList));
        // Restored only after the adapters are set, because a selection needs items to point at.
        writeShengchanchangja.setSelection(SharedPreferencesUtils.getInt("13", 0),true);
        writeAnzhuangdidian.setSelection(SharedPreferencesUtils.getInt("14", 0),true);
    }
    @Override
    public void OnClickListener() {
        writeButton.setEnabled(true);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Also re-enables the write button.
        writeButton.setEnabled(true);

    }

    @OnClick(R.id.write_button)
    public void onViewClicked() {
        String year = writeYear.getText().toString().trim();
        // A year that is not exactly four characters after trimming cancels the write silently,
        // with no message.
        if (year.length() != 4) {
            return;
        }
        //前后间隔
        String j1 = writeJiange1.getText().toString();
        String j2 = writeJiange2.getText().toString();
        // Each interval may have at most two characters, because it fills a two-character slot
        // after the padding below.
        if (j1.length() > 2 || j2.length() > 2) {
            Toast.makeText(this, "间隔不能超过两位", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block a second write until a dialog callback enables it again.
        writeButton.setEnabled(false);

        //year
        String yearCode = year.substring(2, 4);
        Log.e("TAG", "生产年份：" + yearCode);
        //month
        String month = (String) writeMonth.getSelectedItem();
        // Parsed as decimal and written in hex, so "9" gives "9" and "12" gives "c".
        String monthCode = Integer.toHexString(Integer.parseInt(month));
        Log.e("TAG", "生产月份：" + monthCode);
        //jitai
        String jitai = (String) writeJitai.getSelectedItem();
        Log.e("TAG", "生产机台：" + jitai);
        //daiqiang
        String dq = writeDaiqiang.getSelectedItem().toString();
        int dqIndex = dqs.indexOf(dq);
        // The code is the item's 1-based position in dqs, zero-padded to two digits: index 0 gives
        // "01", and a value not found (index -1) gives "00".
        String dqCode = String.format("%02d", dqIndex + 1);
        Log.e("TAG", "带强：" + dqCode);
        //daikuan
        String dk = writeDaikuan.getSelectedItem().toString();
        int dkIndex = dks.indexOf(dk);
        String dkCode = String.format("%02d", dkIndex + 1);
        Log.e("TAG", "带宽：" + dk + "，代码：" + dkCode);
        //houdu
        String sh = writeShangjiaohoudu.getSelectedItem().toString();
        // Both thickness spinners are looked up in the same hds list, so equal choices give equal
        // codes.
        int shIndex = hds.indexOf(sh);
        String shCode = String.format("%02d", shIndex + 1);
        Log.e("TAG", "厚度上:" + sh + ",代码：" + shCode);
        String xh = writeXiajiaohoudu.getSelectedItem().toString();
        int xhIndex = hds.indexOf(xh);
        String xhCode = String.format("%02d", xhIndex + 1);
        Log.e("TAG", "厚度下 :" + xh + "，代码" + xhCode);
        //gailevel
        String gl = writeGaijiaojibie.getSelectedItem().toString();
        int glIndex = jbs.indexOf(gl);
        String glCode = String.format("%02d", glIndex + 1);
        Log.e("TAG", "盖胶级别 :" + gl + "，代码" + glCode);
        //juanhao
        String jh = writeJuanhao.getSelectedItem().toString();
        Log.e("TAG", "卷号:" + jh);
        //shunxu
        String sx = writeRfidshunxu.getSelectedItem().toString();
        Log.e("TAG", "顺序:" + sx);

        //前后间隔
        while (j1.length() < 2) {
            j1 = "0" + j1;
        }
        Log.e("TAG", "前米数:" + j1);
        while (j2.length() < 2) {
            j2 = "0" + j2;
        }
        Log.e("TAG", "后米数:" + j2);

        int factoryPosition = writeShengchanchangja.getSelectedItemPosition();
        // Factory and site codes come from the spinner position, not from the name: the third
        // entry gives "03", and with nothing selected the position is -1 and the code "00".
        String factoryCode = String.format("%02d", factoryPosition + 1);
        int sitePosition = writeAnzhuangdidian.getSelectedItemPosition();
        String siteCode = String.format("%02d", sitePosition + 1);

        // The field order here is the tag layout, and "A" is a fixed character between the two
        // thickness codes. With the one-digit month it makes 28 characters, the even length that
        // HexString2Bytes needs.
        String hexstr = yearCode + monthCode + jitai + dqCode + dkCode + shCode + "A" + xhCode + glCode + jh + sx + j1 + j2 + factoryCode + siteCode;
        Log.e("TAG", "写入标签:" + hexstr);
        // Two hex characters become one byte, so the byte count is half the string length.
        byte[] hexbyte = Tools.HexString2Bytes(hexstr);//写入值
        Reader.READER_ERR err = uhfrManager.writeTagData((char) 0x01, 2, hexbyte, hexbyte.length, accessBytes, (short) 1000);
        Log.e("TAG", "write:" + err);
        // Success is judged by the result's name; any other result shows the failure dialog.
        if (err.toString().equals("MT_OK_ERR")) {
            mediaPlayer.start();
            //写入成功
            dialog.show();
        } else {
            dialog1.show();
        }

        //保存上次值
        SharedPreferencesUtils.putstring("1", year);
        // Month and jitai are saved as indices in months and jts, which onCreate feeds back to
        // setSelection.
        SharedPreferencesUtils.putInt("2", months.indexOf(month));
        SharedPreferencesUtils.putInt("3", jts.indexOf(jitai));
        SharedPreferencesUtils.putInt("4", dqIndex);
        SharedPreferencesUtils.putInt("5", dkIndex);
        SharedPreferencesUtils.putInt("6", shIndex);
        SharedPreferencesUtils.putInt("7", xhIndex);
        SharedPreferencesUtils.putInt("8", glIndex);
        SharedPreferencesUtils.putInt("9", sxs.indexOf(jh));
        SharedPreferencesUtils.putInt("10", sxs.indexOf(sx));

        SharedPreferencesUtils.putstring("11-1",j1);
        SharedPreferencesUtils.putstring("12-1", j2);
        // Saved as positions, as onResume restores them; they select a different entry if the Info
        // rows change.
        SharedPreferencesUtils.putInt("13",factoryPosition);
        SharedPreferencesUtils.putInt("14",sitePosition);
    }
}
