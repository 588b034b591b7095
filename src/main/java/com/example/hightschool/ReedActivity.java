/*
 * Reads a tag through the shared reader manager, started either by key code 135 or by the read
 * button, and fills fifteen text fields from the result. reedepc fetches 14 bytes; on MT_OK_ERR it
 * plays the sound and passes the hex text to showTagData, otherwise it shows dialog1 and blanks
 * every field. showTagData slices fixed character positions and maps numeric codes to entries of
 * the base class lists and of factoryList and siteList, which onResume rebuilds from stored Info
 * rows.
 */
package com.example.hightschool;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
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

public class ReedActivity extends BaseActivity {

    @BindView(R.id.reed_epc)
    TextView reedEpc;
    @BindView(R.id.reed_year)
    TextView reedYear;
    @BindView(R.id.reed_month)
    TextView reedMonth;
    @BindView(R.id.reed_jitai)
    TextView reedJitai;
    @BindView(R.id.reed_daiqiang)
    TextView reedDaiqiang;
    @BindView(R.id.reed_daikuan)
    TextView reedDaikuan;
    @BindView(R.id.reed_shangjiaohoudu)
    TextView reedShangjiaohoudu;
    @BindView(R.id.reed_xiajiaohoudu)
    TextView reedXiajiaohoudu;
    @BindView(R.id.reed_gaijiaojibie)
    TextView reedGaijiaojibie;
    @BindView(R.id.reed_juanhao)
    TextView reedJuanhao;
    @BindView(R.id.reed_rfidshunxu)
    TextView reedRfidshunxu;
    @BindView(R.id.reed_jiange1)
    TextView reedJiange1;
    @BindView(R.id.reed_jiange2)
    TextView reedJiange2;
    @BindView(R.id.reed_shengchanchangjia)
    TextView reedSccj;
    @BindView(R.id.reed_anzhuangdidian)
    TextView reedAzdd;

    /**
     * Filled only in onResume and indexed with 1-based codes, so code 01 picks the first name.
     */
    private List<String> factoryList;
    private List<String> siteList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reed);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown:" + keyCode);
        // Key code 135 starts a read just like the read button; returning true for every key marks
        // all presses as handled, so back is finished by hand.
        if (keyCode == 135) {
            reedepc();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    private void reedepc() {
        // Fourteen bytes are read; showTagData uses hex characters up to index 28 of the converted
        // string.
        byte[] epc = new byte[14];
        if (uhfrManager == null) {
            uhfrManager = MyApp.getUhfrManager();
        }
        Reader.READER_ERR err = uhfrManager.getTagData(1, 0x02, 0x07, epc, accessBytes, (short) 1000);
        Log.e("TAG", "read:" + err);
        // The error is compared by its enum name, so only MT_OK_ERR counts as success.
        if (err.toString().equals("MT_OK_ERR")) {
            mediaPlayer.start();
            showTagData(Tools.Bytes2HexString(epc, 14));
        } else {
            dialog1.setInfoText("读取失败");
            dialog1.show();
            // A failed read blanks the EPC line as well, unlike the exception path in showTagData,
            // which keeps it.
            reedEpc.setText(null);
            clear();
        }
    }

    @OnClick({R.id.reed_button, R.id.reed_cler})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reed_button:
                reedepc();
                break;
            case R.id.reed_cler:
                clear();
                // clear leaves the EPC line alone, so the clear button blanks it separately.
                reedEpc.setText(null);
                break;
        }
    }

    private void clear() {
        reedYear.setText(null);
        reedMonth.setText(null);
        reedJitai.setText(null);

        reedDaiqiang.setText(null);
        reedDaikuan.setText(null);
        reedShangjiaohoudu.setText(null);
        reedXiajiaohoudu.setText(null);
        reedGaijiaojibie.setText(null);
        reedJuanhao.setText(null);
        reedRfidshunxu.setText(null);
        reedJiange1.setText(null);
        reedJiange2.setText(null);
        reedSccj.setText(null);
        reedAzdd.setText(null);
    }



    private void showTagData(String hexString) {
        // The raw text is shown before parsing, so it stays visible even when parsing fails.
        reedEpc.setText(hexString);
        try {
            // Characters 0 and 1 are shown as text with "20" put in front, not parsed.
            reedYear.setText("20" + hexString.substring(0, 2));
            // A single character is parsed as hex: "A" gives 10, "C" gives 12.
            reedMonth.setText(Integer.parseInt(hexString.substring(2, 3), 16) + "");
            reedJitai.setText(hexString.substring(3, 5));
            // Codes are parsed as decimal and used as 1-based indexes: "03" gives 3 and picks
            // index 2 of dqs, while "00", a hex letter or a code past the list's end throws into
            // the catch.
            reedDaiqiang.setText(dqs.get(Integer.parseInt(hexString.substring(5, 7)) - 1));
            reedDaikuan.setText(dks.get(Integer.parseInt(hexString.substring(7, 9)) - 1));
            reedShangjiaohoudu.setText(hds.get(Integer.parseInt(hexString.substring(9, 11)) - 1));
            // Reads characters 12 and 13 through the same hds list as the field above; character
            // 11 is not shown.
            reedXiajiaohoudu.setText(hds.get(Integer.parseInt(hexString.substring(12, 14)) - 1));
            reedGaijiaojibie.setText(jbs.get(Integer.parseInt(hexString.substring(14, 16)) - 1));
            // These four fields show two raw characters each, with no lookup.
            reedJuanhao.setText(hexString.substring(16, 18));
            reedRfidshunxu.setText(hexString.substring(18, 20));
            reedJiange1.setText(hexString.substring(20, 22));
            reedJiange2.setText(hexString.substring(22, 24));
            // If onResume found no Info rows these lists are null, so the lookup throws and the
            // catch handles it.
            int sc = Integer.parseInt(hexString.substring(24, 26)) - 1;
            reedSccj.setText(factoryList.get(sc));
            int az = Integer.parseInt(hexString.substring(26, 28)) - 1;
            reedAzdd.setText(siteList.get(az));

        } catch (Exception e) {
            dialog1.setInfoText("不是按标准写入的标签");
            dialog1.show();
            clear();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so rows added or deleted in InfoActivity take effect when the user
        // comes back.
        List<Info> all = LitePal.findAll(Info.class);
        if (all.isEmpty()) {
            Intent intent = new Intent(this, InfoActivity.class);
            startActivity(intent);
            Toast.makeText(this, "先维护数据", Toast.LENGTH_SHORT).show();
        } else {
            factoryList = new ArrayList<>();
            siteList = new ArrayList<>();
            for (Info info : all) {
                // Only the exact type string used by InfoActivity goes to factoryList; every other
                // type goes to siteList.
                if(info.getType().equals("生产厂家")){
                    factoryList.add(info.getName());
                }else {
                    siteList.add(info.getName());
                }
            }
        }
    }
}
