/*
 * Shows the player's title screen: loadData reads the row with id 1 from the 称号 table and shows it
 * as one entry in choiceGroup, with an upgrade button below. createRootView builds the views and
 * stores them in fields. initUi calls loadData, which needs choiceGroup, so createRootView must
 * have run by then. initData registers a resume check and the upgrade click handler. setRank fills
 * the cap and medal fields for a given level, and updateStock writes a quantity into the 背包库
 * table. The static instance field points at the screen for the other classes in the package.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

public class ChenghActivity extends BaseActivity
{
	//アクティビティ自身
	public static ChenghActivity instance;
	//ルートレイアウト
	public LinearLayoutComponent rootLayout;
	public LabelView titleLabel, overlay;
	public ChoiceListView choiceGroup;
	public LabelView upgradeButton;
	public ItemListAdapter listAdapter;
	/**
	 * Backs listAdapter; loadData empties it and then adds exactly one DataRow.
	 */
	public ObjectList data = new ObjectList();
	/**
	 * statCap, attributeCap, nextTitle, medalName and medalCost are written only by setRank, and
	 * keep these initial values until it is called with 0 to 15.
	 */
	public int statCap=0;
	public int attributeCap=0;
	public String nextTitle="";
	public String medalName="";
	public int medalCost=0;
	public boolean hasMedal = false;
	
	public ChenghActivity() {
		instance = this;
	}
	
	@Override
	public void initUi()
	{
		super.initUi();
		instance.setActionBarVisible(false);
		//色設置を統一
		instance.setStatusBarColor(0xFF000000);
		// The save path is derived from this activity before loadData, because loadData ends by
		// saving through GameDataSaver.
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// 初期データを読み込み
		loadData();

	}
	
	public void registerTamperCheck() {
		instance.setResumeListener(new MinggKeyVerifyTask(this));
	}

	/**
	 * Rebuilds the list from scratch each time it is called, so it can be called again to refresh
	 * the screen.
	 */
	public void loadData() {
		// 読み込み前にリセット
		this.choiceGroup.clear();
		// Both the view and the backing list are cleared first, so a repeated call shows one row,
		// not a growing list.
		this.data.clearAll();
		//SQLデータを取得
		String normalData = DatabaseHelper.query("称号", "id='1'", "-", "\n");
		//各データを取得分割完了
		String[] splitData = StringUtils.split(normalData,"-");
		//データを追加
		DataRow row = new DataRow();
		// The fields map to columns by position, 0 to 22, so the query result must have at least
		// 23 "-"-separated parts.
		row.put("id",splitData[0]);
		row.put("名称",splitData[1]);
		row.put("等级",splitData[2]);
		row.put("生命",splitData[3]);
		row.put("魔力",splitData[4]);
		row.put("物理攻击",splitData[5]);
		row.put("魔法攻击",splitData[6]);
		row.put("物理防御",splitData[7]);
		row.put("魔法防御",splitData[8]);
		row.put("物理元素",splitData[9]);
		row.put("魔法元素",splitData[10]);
		row.put("抗魔值",splitData[11]);
		row.put("火元素",splitData[12]);
		row.put("暗元素",splitData[13]);
		row.put("暴击伤害",splitData[14]);
		row.put("暴击抵抗",splitData[15]);
		row.put("吸血",splitData[16]);
		row.put("命中",splitData[17]);
		row.put("闪避",splitData[18]);
		row.put("力量",splitData[19]);
		row.put("体质",splitData[20]);
		row.put("敏捷",splitData[21]);
		row.put("智力",splitData[22]);
		this.data.addItem(row);
		// リストビューのアダプタを設定
		this.listAdapter = new ItemListAdapter(this.data);
		this.choiceGroup.setAdapter(this.listAdapter);
		this.listAdapter.setViewFactory(new StatsItemBinder(this));
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// The save path is set again before saving, so this works even when loadData is called
		// later from outside initUi.
		GameDataSaver.saveKeyTimes();
	}

	public void setupUpgrade() {
		this.upgradeButton.setOnClickListener(new UpgradeAction(this));
	}

	/**
	 * The stored quantity is value minus oldValue: with oldValue 3 and value 10, 数量 becomes '7'
	 * for every 背包库 row whose 名称 equals name.
	 */
	public void updateStock(int oldValue, int value, String name) {
		String quantity = value - oldValue + "";
		// 名称内の引用符をエスケープ
		DatabaseHelper.execute("update 背包库 set 数量='"+quantity+"' where 名称='"+String.valueOf(name).replace("'", "''")+"';");
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saveKeyTimes();
	}

	/**
	 * Only levels 0 to 15 are handled; any other level leaves all five fields unchanged. statCap is
	 * 100 + 200 × level up to level 14 (level 3 gives 700), but level 15 gives 3200. attributeCap is 20
	 * × (level + 1). medalCost restarts when the medal changes: 战斗勋章 for 0 to 5, 宫廷勋章 for 6 to 10, 荣誉勋章
	 * for 11 to 15.
	 */
	public void setRank(int level) {
		if (level==0) {
			nextTitle="探险家";
			statCap=100;
			attributeCap=20;
			medalCost=100;
			medalName="战斗勋章";
		}
		if (level==1) {
			nextTitle="冒险者";
			statCap=300;
			attributeCap=40;
			medalCost=200;
			medalName="战斗勋章";
		}
		if (level==2) {
			nextTitle="冒险家";
			statCap=500;
			attributeCap=60;
			medalCost=300;
			medalName="战斗勋章";
		}
		if (level==3) {
			nextTitle="护卫";
			statCap=700;
			attributeCap=80;
			medalCost=400;
			medalName="战斗勋章";
		}
		if (level==4) {
			nextTitle="侍卫";
			statCap=900;
			attributeCap=100;
			medalCost=500;
			medalName="战斗勋章";
		}
		if (level==5) {
			nextTitle="勇者";
			statCap=1100;
			attributeCap=120;
			medalCost=600;
			medalName="战斗勋章";
		}
		if (level==6) {
			nextTitle="进军者";
			statCap=1300;
			attributeCap=140;
			medalCost=100;
			medalName="宫廷勋章";
		}
		if (level==7) {
			nextTitle="勇者新兵";
			statCap=1500;
			attributeCap=160;
			medalCost=200;
			medalName="宫廷勋章";
		}
		if (level==8) {
			nextTitle="勇者大师";
			statCap=1700;
			attributeCap=180;
			medalCost=300;
			medalName="宫廷勋章";
		}
		if (level==9) {
			nextTitle="骑士新兵";
			statCap=1900;
			attributeCap=200;
			medalCost=400;
			medalName="宫廷勋章";
		}
		if (level==10) {
			nextTitle="骑士大师";
			statCap=2100;
			attributeCap=220;
			medalCost=500;
			medalName="宫廷勋章";
		}
		if (level==11) {
			nextTitle="骑士";
			statCap=2300;
			attributeCap=240;
			medalCost=50;
			medalName="荣誉勋章";
		}
		if (level==12) {
			nextTitle="勇士新兵";
			statCap=2500;
			attributeCap=260;
			medalCost=100;
			medalName="荣誉勋章";
		}
		if (level==13) {
			nextTitle="勇士大师";
			statCap=2700;
			attributeCap=280;
			medalCost=150;
			medalName="荣誉勋章";
		}
		if (level==14) {
			nextTitle="领主";
			statCap=2900;
			attributeCap=300;
			medalCost=200;
			medalName="荣誉勋章";
		}
		if (level==15) {
			nextTitle="最强领主";
			statCap=3200;
			attributeCap=320;
			medalCost=300;
			medalName="荣誉勋章";
		}
	}

	/**
	 * Builds a stand-alone row of two labels and registers each view in a ComponentContainer under
	 * its key, so callers can fetch the views by name from the returned container.
	 */
	public ComponentContainer buildLayout()
	{
		//各コンポーネントを保管
		final ComponentContainer components = new ComponentContainer();
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		components.addComponent("RvFmbqBuASogOInN",rootPanel);
		// -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values.
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		//線性布局1
		final LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		components.addComponent("线性布局1",linearLayout1);
		rootPanel.addChild(linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setPadding(5);
		linearLayout1.setWidth(-1);
		linearLayout1.setHeight(-2);
		//文本框1
		final LabelView textBox1 = new LabelView(this);
		components.addComponent("文本框1",textBox1);
		linearLayout1.addChild(textBox1);
		textBox1.getView().setId(2);
		textBox1.setText("物理攻击:50");
		textBox1.setTextSize(15);
		textBox1.setTextColor("#FFCACAD6");
		textBox1.setWidth(-2);
		// Weight 1 lets the first label take the free width, which pushes the limit label to the
		// right end of the row.
		textBox1.setWeight(1);
		textBox1.setHeight(-2);
		//文本框2
		final LabelView textBox2 = new LabelView(this);
		components.addComponent("文本框2",textBox2);
		linearLayout1.addChild(textBox2);
		textBox2.getView().setId(3);
		textBox2.setText("(上限:100)");
		textBox2.setTextSize(15);
		textBox2.setTextColor("#FFCACAD6");
		textBox2.setWidth(-2);
		textBox2.setHeight(-2);
		return components;
	}
	
	@Override
	public void initData() {
		// Both hook-ups need fields set in createRootView.
		this.registerTamperCheck();
		this.setupUpgrade();
	}
	@Override
	public void onCreate(Bundle bundle)
	{
		// ADRT is initialised before the base activity's onCreate runs.
		ADRT.init(this);
		super.onCreate(bundle);
	}
	/**
	 * Assigns rootLayout, titleLabel, overlay, choiceGroup and upgradeButton. loadData and
	 * setupUpgrade dereference these fields.
	 */
	@Override
	public ChildView createRootView()
	{
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		//線性布局1
		rootLayout = new LinearLayoutComponent(this);
		rootPanel.addChild(rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setBackgroundColor("#FF313131");
		rootLayout.setWidth(-1);
		// 1 is LinearLayout.VERTICAL, so the header, divider, list and button stack top to bottom.
		rootLayout.setOrientation(1);
		rootLayout.setHeight(-1);
		//ヘッダータイトル
		titleLabel = new LabelView(this);
		rootLayout.addChild(titleLabel);
		titleLabel.getView().setId(2);
		titleLabel.setText("我的称号");
		titleLabel.setPadding(5);
		titleLabel.setTextSize(18);
		titleLabel.setTextColor("#FFCACAD6");
		titleLabel.setWidth(-1);
		titleLabel.setBold(true);
		titleLabel.setGravity(Gravity.CENTER);
		titleLabel.setHeight(-2);
		//区切り線
		overlay = new LabelView(this);
		rootLayout.addChild(overlay);
		overlay.getView().setId(3);
		overlay.setBackgroundColor("#4b000000");
		overlay.setWidth(-1);
		// A one-pixel-high, semi-transparent black label serves as the divider line.
		overlay.setHeight(1);
		//リスト
		choiceGroup = new ChoiceListView(this);
		rootLayout.addChild(choiceGroup);
		choiceGroup.getView().setId(4);
		choiceGroup.setPadding(5);
		choiceGroup.setDividerHeight(2);
		choiceGroup.setWidth(-1);
		// These items only fill the list until loadData sets an adapter over data.
		choiceGroup.setItems("{项目一,项目二,项目三}");
		choiceGroup.setHeight(-2);
		//升级进阶
		upgradeButton = new LabelView(this);
		rootLayout.addChild(upgradeButton);
		upgradeButton.getView().setId(12);
		upgradeButton.setMarginTop(10);
		upgradeButton.setText("升级");
		upgradeButton.setPadding(5);
		upgradeButton.setMarginRight(10);
		upgradeButton.setBackgroundColor("#69696969");
		upgradeButton.setTextColor("#ffffff");
		upgradeButton.setWidth(-1);
		upgradeButton.setMarginLeft(10);
		upgradeButton.setClickable(true);
		upgradeButton.setBold(true);
		upgradeButton.setCornerRadius(10);
		upgradeButton.setBorderWidth(1);
		upgradeButton.setGravity(Gravity.CENTER);
		upgradeButton.setHeight(-2);
		return rootPanel;
	}
}
