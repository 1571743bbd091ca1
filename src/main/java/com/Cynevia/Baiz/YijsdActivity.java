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

    public static YijsdActivity instance;

    public ObjectList shopItems = new ObjectList();
    public boolean hasHonorPoints = false;
    public LinearLayoutComponent contentLayout;
    public LabelView titleText;
    public LabelView hintText;
    public ChoiceListView projectSpinner;
    public IconView buttonOne;
    public IconView buttonTwo;

    public ItemListAdapter shopView;

    public YijsdActivity() {
        instance = this;
    }

    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = contentLayout = new LinearLayoutComponent(this);
        absoluteLayout1.addChild((ChildView)contentLayout);
        linearLayout1.getView().setId(1);
        linearLayout1.setBackgroundColor("#FF313131");
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setOrientation(VERTICAL);
        linearLayout1.setHeight(FILL_PARENT);

        LabelView textInput1 = titleText = new LabelView(this);
        linearLayout1.addChild(titleText);
        textInput1.getView().setId(2);
        textInput1.setText("遗迹商店");
        textInput1.setPadding(5);
        textInput1.setTextSize(20);
        textInput1.setTextColor("#FFCACAD6");
        textInput1.setWidth(FILL_PARENT);
        textInput1.setBold(true);
        textInput1.setGravity(Gravity.CENTER);
        textInput1.setHeight(WRAP_CONTENT);

        LabelView text1_7 = hintText = new LabelView(this);
        linearLayout1.addChild(hintText);
        text1_7.getView().setId(3);
        text1_7.setBackgroundColor("#4b000000");
        text1_7.setWidth(FILL_PARENT);
        text1_7.setHeight(1);

        ChoiceListView choiceList1 = projectSpinner = new ChoiceListView(this);
        linearLayout1.addChild(projectSpinner);
        choiceList1.getView().setId(4);
        choiceList1.setDividerHeight(0);
        choiceList1.setWidth(FILL_PARENT);
        choiceList1.setWeight(1);
        choiceList1.setItems("{项目一,项目二,项目三}");
        choiceList1.setHeight(FILL_PARENT);

        IconView iconButton1 = buttonOne = new IconView(this);
        linearLayout1.addChild(buttonOne);
        iconButton1.getView().setId(5);
        iconButton1.setWidth(WRAP_CONTENT);
        iconButton1.setHeight(WRAP_CONTENT);

        IconView iconButton1_9 = buttonTwo = new IconView(this);
        linearLayout1.addChild(buttonTwo);
        iconButton1_9.getView().setId(6);
        iconButton1_9.setWidth(WRAP_CONTENT);
        iconButton1_9.setHeight(WRAP_CONTENT);

        return absoluteLayout1;
    }

    @Override
    public void initUi() {
        super.initUi();

        instance.setActionBarVisible(false);
        instance.setStatusBarColor2(0xFF000000);
        GameDataSaver.savePath = GameDataSaver.keyOf(this);
        initShop();
    }

    @Override
    public void initData() {
        showNext();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ADRT.init(this);
        super.onCreate(bundle);
    }

    public void showNext() {
        instance.setResumeListener(new YijsdTamperCheckTask(this));
    }

    public void initShop() {
        projectSpinner.clear();
        shopItems.clearAll();
        shopItems.addItem("名称：强化石，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：精炼石，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：命格点，介绍：所需遗迹荣誉积分x50个，类型：材料，");
        shopItems.addItem("名称：荣誉勋章，介绍：所需遗迹荣誉积分x100个，类型：材料，");
        shopItems.addItem("名称：封魔印记，介绍：所需遗迹荣誉积分x1000个，类型：主动-魔法，");
        shopItems.addItem("名称：封魔箭，介绍：所需遗迹荣誉积分x1000个，类型：主动-物理，");
        shopItems.addItem("名称：巨石，介绍：所需遗迹荣誉积分x500个，类型：被动-物理，");
        shopItems.addItem("名称：魔法领悟，介绍：所需遗迹荣誉积分x500个，类型：被动-魔法，");
        shopView = new ItemListAdapter(shopItems);
        projectSpinner.setAdapter(shopView);
        shopView.setViewFactory(new ExchangeItemBinder(this));
    }

    // 背包里已有同名技能时数量加一，否则新增一条
    public void addBackpackItem(String pName,String pInfo){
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
            targetNum = targetNum + 1;
            DatabaseHelper.execute("update 背包库 set 数量='" + targetNum + "' where 名称='" + pName + "';");
        } else {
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
            targetNum = targetNum + pNum;
            DatabaseHelper.execute("update 背包库 set 数量='" + targetNum + "' where 名称='" + pName + "';");
        } else {
            DatabaseHelper.insert("背包库", "'"+ RandomUtils.randomInt(1, 100000) +"','"+pName+"','材料','"+pNum+"','0','" + pInfo + "','无','无','无','未锁定'");
        }
    }

    public void subtractHonor(int pRider,int pDivisor){
        DatabaseHelper.execute("update 背包库 set 数量='" + (pRider - pDivisor) + "' where 名称='遗迹荣誉分';");
        GameDataSaver.savePath = GameDataSaver.keyOf(this);
        GameDataSaver.saveKeyTimes();
    }
    public ComponentContainer buildExchangePage() {
        ComponentContainer $$container = new ComponentContainer();
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        $$container.addComponent("QAOaJbFaroDESKnA", absoluteLayout1);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局1", linearLayout1);
        absoluteLayout1.addChild((ChildView)linearLayout1);
        linearLayout1.getView().setId(1);
        linearLayout1.setPadding(5);
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setBorderWidth(1);
        linearLayout1.setHeight(WRAP_CONTENT);

        LinearLayoutComponent linearLayout1_2 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局2", linearLayout1_2);
        linearLayout1.addChild((ChildView)linearLayout1_2);
        linearLayout1_2.getView().setId(2);
        linearLayout1_2.setWidth(WRAP_CONTENT);
        linearLayout1_2.setOrientation(VERTICAL);
        linearLayout1_2.setWeight(1);
        linearLayout1_2.setHeight(WRAP_CONTENT);

        LabelView text1_2 = new LabelView(this);
        $$container.addComponent("文本框2", text1_2);
        linearLayout1_2.addChild(text1_2);
        text1_2.getView().setId(4);
        text1_2.setText("商店名称");
        text1_2.setTextColor("#FFCACAD6");
        text1_2.setWidth(WRAP_CONTENT);
        text1_2.setBold(true);
        text1_2.setHeight(WRAP_CONTENT);

        LabelView text1_2_3 = new LabelView(this);
        $$container.addComponent("文本框3", text1_2_3);
        linearLayout1_2.addChild(text1_2_3);
        text1_2_3.getView().setId(5);
        text1_2_3.setText("商店介绍");
        text1_2_3.setTextSize(12);
        text1_2_3.setTextColor("#FFCACAD6");
        text1_2_3.setWidth(WRAP_CONTENT);
        text1_2_3.setBold(true);
        text1_2_3.setHeight(WRAP_CONTENT);

        LabelView text1_2_1 = new LabelView(this);
        $$container.addComponent("文本框1", text1_2_1);
        linearLayout1.addChild(text1_2_1);
        text1_2_1.getView().setId(3);
        text1_2_1.setText("兑换");
        text1_2_1.setTextColor("#FFCACAD6");
        text1_2_1.setWidth(70);
        text1_2_1.setClickable(true);
        text1_2_1.setLongClickable(true);
        text1_2_1.setBold(true);
        text1_2_1.setCornerRadius(10);
        text1_2_1.setBorderWidth(1);
        text1_2_1.setGravity(Gravity.CENTER);
        text1_2_1.setHeight(FILL_PARENT);
        return $$container;
    }

}
