/*
 * Lets the user keep a list of named Info rows in the LitePal database, grouped by a type string
 * that is the text of the selected tab. Selecting a tab reloads the rows of that type into
 * infoList. Tapping a row deletes it from the list and the database at once, and the add button
 * opens an EditTextDialog whose callback saves a new row under the current type. ReedActivity
 * later reads these rows to resolve tag codes.
 */
package com.example.hightschool;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hightschool.adapter.InfoAdape;
import com.example.hightschool.dialog.EditTextDialog;
import com.example.hightschool.entity.Info;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.litepal.LitePal;

public class InfoActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, InfoAdape.ItemClickInterface, EditTextDialog.DialogCall {

    @BindView(R.id.info_tabLayout)
    TabLayout infoTabLayout;
    @BindView(R.id.info_recyclerView)
    RecyclerView infoRecyclerView;
    private String infoType;
    private List<Info> infoList;
    private InfoAdape adape;
    private EditTextDialog textDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        //绑定界面
        ButterKnife.bind(this);
        // This literal must match the string ReedActivity checks in onResume, or rows saved under
        // it would be counted as sites instead of factories.
        infoType = "生产厂家";
        infoTabLayout.addOnTabSelectedListener(this);
        infoList = LitePal.where("type = ?", infoType).find(Info.class);
        infoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adape = new InfoAdape(this, this);
        textDialog = new EditTextDialog(this);
        textDialog.setCall(this);
        adape.setList(infoList);
        infoRecyclerView.setAdapter(adape);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab label itself becomes the stored type key, so renaming a tab hides every row
        // saved under the old label.
        infoType = tab.getText().toString();
        Log.e("TAG", "切换到:" + infoType);
        // The list is cleared and refilled in place rather than replaced, then the adapter is told
        // to redraw.
        infoList.clear();
        infoList.addAll(LitePal.where("type = ?", infoType).find(Info.class));
        Log.e("TAG", "onTabSelected:"+infoList );
        adape.notifyDataSetChanged();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onItemClick(int i) {
        // The row is taken before removal because its database id is still needed for the delete
        // below.
        Info delete = infoList.get(i);
        infoList.remove(i);
        adape.notifyDataSetChanged();
        // Deletion has no confirmation step; one tap removes the row for good.
        LitePal.delete(Info.class,delete.getId());
    }


    @OnClick(R.id.info_add)
    public void onClick() {
        textDialog.show();
    }

    @Override
    public void inputTextCall(String inputText) {
        // No check is made on the text here; the row is stored under whichever tab is selected
        // when the dialog returns.
        Info save = new Info();
        save.setType(infoType);
        save.setName(inputText);
        save.save();
        infoList.add(save);
        adape.notifyDataSetChanged();
    }

}
