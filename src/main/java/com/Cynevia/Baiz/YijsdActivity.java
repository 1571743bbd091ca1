/*
 * Builds the relic honor shop screen and the backpack writes behind it. createRootView lays out a
 * dark vertical column with a title, a divider, a list that takes the spare height and two popup
 * views. initUi hides the action bar, sets the save path and calls initShop, which binds eight
 * fixed offers to the list through ItemListAdapter and ExchangeItemBinder. buildExchangePage
 * supplies one row layout with named parts. addBackpackItem, addStock and subtractHonor change
 * rows of the 背包库 table: the first two add to an existing row with the same name or insert a new
 * one, and the last overwrites the honor count and then saves.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

// 遗迹商店主页
public class YijsdActivity extends BaseActivity {

    /**
     * Set by the constructor, so it points at the most recently constructed instance; initUi and
     * registerTamperCheck reach the activity through it.
     */
    public static YijsdActivity instance;

    /**
     * Filled only by initShop; each entry packs name, cost and type as label：value pairs separated
     * by full-width commas.
     */
    public ObjectList shopItems = new ObjectList();
    public boolean hasHonorPoints = false;
    public LinearLayoutComponent contentLayout;
    public LabelView titleText;
    public LabelView divider;
    public ChoiceListView shopList;
    public PopupView buttonOne;
    public PopupView buttonTwo;

    public ItemListAdapter shopAdapter;

    public YijsdActivity() {
        instance = this;
    }

    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        root.setWidth(FILL_PARENT);
        root.setHeight(MATCH_PARENT);

        contentLayout = new LinearLayoutComponent(this);
        root.addChild(contentLayout);
        // These ids only need to be distinct within this layout; buildExchangePage reuses 1 to 5
        // for its own tree.
        contentLayout.getView().setId(1);
        contentLayout.setBackgroundColor("#FF313131");
        contentLayout.setWidth(FILL_PARENT);
        contentLayout.setOrientation(VERTICAL);
        contentLayout.setHeight(FILL_PARENT);

        titleText = new LabelView(this);
        contentLayout.addChild(titleText);
        titleText.getView().setId(2);
        titleText.setText("遗迹商店");
        titleText.setPadding(5);
        titleText.setTextSize(20);
        titleText.setTextColor("#FFCACAD6");
        titleText.setWidth(FILL_PARENT);
        titleText.setBold(true);
        titleText.setGravity(Gravity.CENTER);
        titleText.setHeight(WRAP_CONTENT);

        divider = new LabelView(this);
        contentLayout.addChild(divider);
        divider.getView().setId(3);
        divider.setBackgroundColor("#4b000000");
        divider.setWidth(FILL_PARENT);
        divider.setHeight(1);

        shopList = new ChoiceListView(this);
        contentLayout.addChild(shopList);
        shopList.getView().setId(4);
        // A divider height of 0 removes the list's own separators; each row draws its border with
        // setBorderWidth(1) in buildExchangePage.
        shopList.setDividerHeight(0);
        shopList.setWidth(FILL_PARENT);
        // Weight 1 lets the list take all height left after the title, the 1-pixel divider and the
        // two wrap-content popup views.
        shopList.setWeight(1);
        // Placeholder items; initShop clears the list before it binds the real adapter.
        shopList.setItems("{项目一,项目二,项目三}");
        shopList.setHeight(FILL_PARENT);

        buttonOne = new PopupView(this);
        contentLayout.addChild(buttonOne);
        buttonOne.getView().setId(5);
        buttonOne.setWidth(WRAP_CONTENT);
        buttonOne.setHeight(WRAP_CONTENT);

        buttonTwo = new PopupView(this);
        contentLayout.addChild(buttonTwo);
        buttonTwo.getView().setId(6);
        buttonTwo.setWidth(WRAP_CONTENT);
        buttonTwo.setHeight(WRAP_CONTENT);

        return root;
    }

    @Override
    public void initUi() {
        super.initUi();

        instance.setActionBarVisible(false);
        instance.setStatusBarColor(0xFF000000);
        // The save path is computed from this activity before anything is saved; subtractHonor
        // computes it again before each save.
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        initShop();
    }

    @Override
    public void initData() {
        registerTamperCheck();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ADRT.init(this);
        super.onCreate(bundle);
    }

    public void registerTamperCheck() {
        instance.setResumeListener(new YijsdTamperCheckTask(this));
    }

    /**
     * Both the list and the backing items are cleared first, so calling this again rebuilds the
     * same eight offers instead of doubling them.
     */
    public void initShop() {
        shopList.clear();
        shopItems.clearAll();
        shopItems.addItem("名称：强化石，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：精炼石，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：命格点，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：荣誉勋章，介绍：所需遗迹荣誉积分x100个，类型：材料，");
        shopItems.addItem("名称：封魔印记，介绍：所需遗迹荣誉积分x1000个，类型：主动-魔法，");
        shopItems.addItem("名称：封魔箭，介绍：所需遗迹荣誉积分x1000个，类型：主动-物理，");
        shopItems.addItem("名称：巨石，介绍：所需遗迹荣誉积分x500个，类型：被动-物理，");
        shopItems.addItem("名称：魔法领悟，介绍：所需遗迹荣誉积分x500个，类型：被动-魔法，");
        // The adapter is built only after all eight strings are added, and the view factory is set
        // right after the adapter is attached to the list.
        shopAdapter = new ItemListAdapter(shopItems);
        shopList.setAdapter(shopAdapter);
        shopAdapter.setViewFactory(new ExchangeItemBinder(this));
    }

    // 背包里已有同名技能时数量加一，否则新增一条
    public void addBackpackItem(String pName,String pInfo){
        // The query joins columns with "-" and rows with "/", so splitting on "/" and then on "-"
        // gives one column array per row; column 1 is the name and column 3 the count, e.g. a row
        // like "12-强化石-材料-4-…" yields name 强化石 and count 4.
        String[] dbResult = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库;","-","/"), "/");
        String targetName = "";
        int targetNum = 0;
        // The loop does not stop at the first match, so if several rows share the name, the last
        // one's count is used.
        for (int i = 0; i < ArrayUtils.length(dbResult); i++) {
            String[] sDbResult = StringUtils.split(dbResult[i], "-");
            if (sDbResult[1].equals(pName)) {
                targetName = sDbResult[1];
                targetNum = NumberParser.toInt(sDbResult[3]);
            }
        }
        if (targetName.equals(pName)) {
            // Skills go up by exactly one per call, e.g. a stored count of 4 is written back as 5.
            targetNum = targetNum + 1;
            DatabaseHelper.execute("update 背包库 set 数量='" + targetNum + "' where 名称='" + pName + "';");
        } else {
            // A new skill row gets an id from RandomUtils.randomInt(1, 100000), type 技能, count 1,
            // and pInfo in the seventh column.
            DatabaseHelper.insert("背包库", "'"+ RandomUtils.randomInt(1, 100000) +"','"+pName+"','技能','1','0','无','" + pInfo + "','无','无','未锁定'");
        }
    }

    // 背包里已有同名材料时数量累加，否则新增一条
    public void addStock(String pName,String pInfo,int pNum){
        String[] dbResult = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库;","-","/"), "/");
        String targetName = "";
        int targetNum = 0;
        for (int i = 0; i < ArrayUtils.length(dbResult); i++) {
            String[] sDbResult = StringUtils.split(dbResult[i], "-");
            if (sDbResult[1].equals(pName)) {
                targetName = sDbResult[1];
                targetNum = NumberParser.toInt(sDbResult[3]);
            }
        }
        if (targetName.equals(pName)) {
            // Materials go up by the amount given, e.g. a stored 4 plus pNum 50 is written as 54.
            targetNum = targetNum + pNum;
            DatabaseHelper.execute("update 背包库 set 数量='" + targetNum + "' where 名称='" + pName + "';");
        } else {
            // Unlike addBackpackItem, the new row has type 材料, count pNum, and pInfo in the sixth
            // column.
            DatabaseHelper.insert("背包库", "'"+ RandomUtils.randomInt(1, 100000) +"','"+pName+"','材料','"+pNum+"','0','" + pInfo + "','无','无','无','未锁定'");
        }
    }

    /**
     * Writes honor minus cost without reading the table, so the caller must pass the current honor
     * count and check that it covers cost; honor 120 with cost 50 stores 70.
     */
    public void subtractHonor(int honor,int cost){
        DatabaseHelper.execute("update 背包库 set 数量='" + (honor - cost) + "' where 名称='遗迹荣誉分';");
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        GameDataSaver.saveKeyTimes();
    }
    /**
     * Returns one shop row: an info column with weight 1 holding the name and description labels,
     * beside a 70-wide clickable 兑换 label that fills the row height. Each part is registered in
     * the container under the name shown.
     */
    public ComponentContainer buildExchangePage() {
        ComponentContainer container = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        container.addComponent("QAOaJbFaroDESKnA", root);
        root.setWidth(FILL_PARENT);
        root.setHeight(MATCH_PARENT);

        LinearLayoutComponent rowLayout = new LinearLayoutComponent(this);
        container.addComponent("线性布局1", rowLayout);
        root.addChild(rowLayout);
        rowLayout.getView().setId(1);
        rowLayout.setPadding(5);
        rowLayout.setWidth(FILL_PARENT);
        rowLayout.setBorderWidth(1);
        rowLayout.setHeight(WRAP_CONTENT);

        LinearLayoutComponent infoLayout = new LinearLayoutComponent(this);
        container.addComponent("线性布局2", infoLayout);
        rowLayout.addChild(infoLayout);
        infoLayout.getView().setId(2);
        infoLayout.setWidth(WRAP_CONTENT);
        infoLayout.setOrientation(VERTICAL);
        infoLayout.setWeight(1);
        infoLayout.setHeight(WRAP_CONTENT);

        LabelView nameLabel = new LabelView(this);
        container.addComponent("文本框2", nameLabel);
        infoLayout.addChild(nameLabel);
        nameLabel.getView().setId(4);
        nameLabel.setText("商店名称");
        nameLabel.setTextColor("#FFCACAD6");
        nameLabel.setWidth(WRAP_CONTENT);
        nameLabel.setBold(true);
        nameLabel.setHeight(WRAP_CONTENT);

        LabelView descLabel = new LabelView(this);
        container.addComponent("文本框3", descLabel);
        infoLayout.addChild(descLabel);
        descLabel.getView().setId(5);
        descLabel.setText("商店介绍");
        descLabel.setTextSize(12);
        descLabel.setTextColor("#FFCACAD6");
        descLabel.setWidth(WRAP_CONTENT);
        descLabel.setBold(true);
        descLabel.setHeight(WRAP_CONTENT);

        LabelView exchangeLabel = new LabelView(this);
        container.addComponent("文本框1", exchangeLabel);
        rowLayout.addChild(exchangeLabel);
        exchangeLabel.getView().setId(3);
        exchangeLabel.setText("兑换");
        exchangeLabel.setTextColor("#FFCACAD6");
        exchangeLabel.setWidth(70);
        exchangeLabel.setClickable(true);
        exchangeLabel.setLongClickable(true);
        exchangeLabel.setBold(true);
        exchangeLabel.setCornerRadius(10);
        exchangeLabel.setBorderWidth(1);
        exchangeLabel.setGravity(Gravity.CENTER);
        exchangeLabel.setHeight(FILL_PARENT);
        return container;
    }

}
