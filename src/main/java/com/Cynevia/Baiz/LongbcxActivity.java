/*
 * Shows a dragon-lair dungeon list with a row of five difficulty labels below it. createRootView
 * builds the widgets and stores them in fields. initUi then hides the action bar, makes the status
 * bar black and calls loadDungeons. loadDungeons refills dungeonNames with four fixed descriptions
 * and shows them in dungeonList through an ItemListAdapter whose row factory is a
 * DungeonRowBuilder. buildDungeonRowLayout returns a new row tree on each call, keyed by name in a
 * ComponentContainer. Sizes, gravity and orientation are given as raw ints equal to the Android
 * constants that the sibling screens use by name.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class LongbcxActivity extends BaseActivity 
{
/**
 * Set in the constructor, so it points at the most recently constructed LongbcxActivity; initUi
 * uses it for the bar calls.
 */
public static LongbcxActivity instance;

public LongbcxActivity(){instance=this;}


	public ObjectList dungeonNames = new ObjectList();
public ItemListAdapter dungeonAdapter;
	public LinearLayoutComponent rootLayout;
	public LabelView titleText;
	public LabelView separatorLine;
	public ChoiceListView dungeonList;
	public LinearLayoutComponent difficultyPanel;
	public LabelView difficultyNormal;
	public LabelView difficultyHard;
	public LabelView difficultyMaster;
	public LabelView difficultyHell;
	public LabelView difficultyNightmare;
	public PopupView iconOne;
	public PopupView iconTwo;
	
    @Override
    public void initUi(){
        super.initUi();
instance.setActionBarVisible(false);
        // 0xff000000 is opaque black in ARGB, the same value as Color.BLACK.
        instance.setStatusBarColor(0xff000000);
        loadDungeons();
    }
    
    public void loadDungeons(){
		// Both the list and dungeonNames are emptied first, so calling loadDungeons again still
		// leaves exactly four entries rather than eight.
		dungeonList.clear();
	dungeonNames.clearAll();
//添加地下城记录
		dungeonNames.addItem("名称：海龙巢穴，推荐战力：0，推荐等级：80，可能掉落：海龙之心、海龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：绿龙巢穴，推荐战力：0，推荐等级：80，可能掉落：绿龙之心、绿龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：沙龙巢穴，推荐战力：0，推荐等级：80，可能掉落：沙龙之心、沙龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：黑龙巢穴，推荐战力：0，推荐等级：80，可能掉落：黑龙之心、黑龙之眼、珂尔、经验，");
// The loop calls onDungeonsChanged once per entry, four times here. Its body is empty, so the loop
// does not change the list or the adapter.
for(int i=0;i<dungeonNames.count();i++){
		onDungeonsChanged();
		}
		// A new adapter is built on each load, and its view factory is set right after it is
		// attached to dungeonList.
		dungeonAdapter = new ItemListAdapter(dungeonNames);
		dungeonList.setAdapter(dungeonAdapter);
dungeonAdapter.setViewFactory(new DungeonRowBuilder(this));
    }
    
    public void onDungeonsChanged(){}

	
	public ComponentContainer buildDungeonRowLayout()
{
	ComponentContainer viewTree = new ComponentContainer();
	LinearLayoutComponent textColumn;
	LabelView introText,nameText,exchangeButton;
	LinearLayoutComponent rowLayout;
	AbsoluteLayoutPanel rowRoot;
	
    rowRoot = new AbsoluteLayoutPanel(this);
    viewTree.addComponent("eimPsiUcHJEajIRy",rowRoot);
		
 // 0xffffffff is -1, the value of ViewGroup.LayoutParams.MATCH_PARENT, and 0xfffffffe is -2,
 // WRAP_CONTENT. These setters take the same values that GengdActivity passes by name.
 rowRoot.setWidth(0xffffffff);
 rowRoot.setHeight(0xffffffff);
 		
	rowLayout = new LinearLayoutComponent(this);
	viewTree.addComponent("线性布局1",rowLayout);
	rowRoot.addChild(rowLayout);
	rowLayout.getView().setId(1);		
	rowLayout.setPadding(5);	
	rowLayout.setWidth(0xffffffff);
	rowLayout.setBorderWidth(1);
	rowLayout.setHeight(0xfffffffe);
	
		
	textColumn = new LinearLayoutComponent(this);
	viewTree.addComponent("线性布局2",textColumn);
	rowLayout.addChild(textColumn);
	textColumn.getView().setId(2);		
	// The text column has wrap width and weight 1, so it takes the width left beside the 70-wide
	// exchange label. setOrientation(1) is LinearLayout.VERTICAL, which stacks the name over the
	// intro.
	textColumn.setWidth(0xfffffffe);
	textColumn.setOrientation(1);		
	textColumn.setWeight(1);
	textColumn.setHeight(0xfffffffe);
	
		
	nameText = new LabelView(this);
	viewTree.addComponent("文本框2",nameText);
	textColumn.addChild(nameText);
	nameText.getView().setId(4);
		
 // 商店名称 and 商店介绍 are placeholder texts; this method fills in no dungeon data.
 nameText.setText("商店名称");		
	nameText.setTextColor("#FFCACAD6");
	nameText.setWidth(0xfffffffe);
	nameText.setBold(true);
	nameText.setHeight(0xfffffffe);
	
		
	introText = new LabelView(this);
	viewTree.addComponent("文本框3",introText);
	textColumn.addChild(introText);
	introText.getView().setId(5);
		
 introText.setText("商店介绍");		
	introText.setTextSize(10);	
	introText.setTextColor("#FFCACAD6");
	introText.setWidth(0xfffffffe);
	introText.setBold(true);
	introText.setHeight(0xfffffffe);
	
		
	exchangeButton = new LabelView(this);
	viewTree.addComponent("文本框1",exchangeButton);
	rowLayout.addChild(exchangeButton);
	exchangeButton.getView().setId(3);
		
 exchangeButton.setText("兑换");		
	exchangeButton.setTextColor("#FFCACAD6");
	exchangeButton.setWidth(70);
	exchangeButton.setClickable(true);	
	// The exchange label accepts both clicks and long clicks, but no listener is attached in this
	// builder.
	exchangeButton.setLongClickable(true);
	exchangeButton.setBold(true);
	exchangeButton.setCornerRadius(10);
	exchangeButton.setBorderWidth(1);
	// Gravity 17 is Gravity.CENTER, the OR of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
	exchangeButton.setGravity(17);		
	exchangeButton.setHeight(35);
	return viewTree;
	}
	
	@Override
     public void initData(){
        
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
public ChildView createRootView()
{
	AbsoluteLayoutPanel rootPanel=new AbsoluteLayoutPanel(this);
	rootPanel.setWidth(0xffffffff);
		rootPanel.setHeight(0xffffffff);	
	
    rootLayout = new LinearLayoutComponent(this);
    rootPanel.addChild(rootLayout);
	rootLayout.getView().setId(1);
	rootLayout.setBackgroundColor("#FF313131");
	rootLayout.setWidth(0xffffffff);
	rootLayout.setOrientation(1);
    rootLayout.setHeight(0xffffffff);
    	
   titleText = new LabelView(this);
   rootLayout.addChild(titleText);
   titleText.getView().setId(2);
   
   titleText.setText("龙本巢穴");
   titleText.setPadding(5);
	titleText.setTextSize(18);	
	titleText.setTextColor("#FFCACAD6");
	titleText.setWidth(0xffffffff);
	titleText.setBold(true);
	titleText.setGravity(17);
   titleText.setHeight(0xfffffffe);
   			
	separatorLine = new LabelView(this);
	rootLayout.addChild(separatorLine);
	separatorLine.getView().setId(3);
   
    separatorLine.setBackgroundColor("#4b000000");
    separatorLine.setWidth(0xffffffff);		
    separatorLine.setHeight(1);
   
   dungeonList = new ChoiceListView(this);
   rootLayout.addChild(dungeonList);
   dungeonList.getView().setId(4);
   
   dungeonList.setWidth(0xffffffff);
   dungeonList.setItems("{项目一,项目二,项目三}");
   // The list has wrap-content height and no weight, so the difficulty row follows directly below
   // it rather than being pushed to the bottom.
   dungeonList.setHeight(0xfffffffe);
   			
	difficultyPanel = new LinearLayoutComponent(this);
	rootLayout.addChild(difficultyPanel);
	difficultyPanel.getView().setId(7);
   
     difficultyPanel.setPadding(5);
   difficultyPanel.setWidth(0xffffffff);		
   difficultyPanel.setHeight(0xfffffffe);
   			
	// Difficulty labels take ids 8 to 12 in the order 普通, 困难, 大师, 地狱, 噩梦. The container takes 7
	// and the icons 5 and 6, so ids stay unique in this tree. Only 普通 has no setMarginLeft(10).
	difficultyNormal = new LabelView(this);
	difficultyPanel.addChild(difficultyNormal);
	difficultyNormal.getView().setId(8);
   
   difficultyNormal.setText("普通");
   difficultyNormal.setPadding(5);
   difficultyNormal.setBackgroundColor("#69696969");
   difficultyNormal.setTextSize(10);
   // Each difficulty label has width 50 and weight 1, so the five share the row's spare width
   // equally after their margins.
   difficultyNormal.setWidth(50);
   difficultyNormal.setClickable(true);	
   difficultyNormal.setWeight(1);
   difficultyNormal.setBorderWidth(3);
   difficultyNormal.setBorderColor("#FF000000");
   difficultyNormal.setGravity(17);
   		difficultyNormal.setHeight(0xfffffffe);
    
    		
	difficultyHard = new LabelView(this);
	difficultyPanel.addChild(difficultyHard);
	difficultyHard.getView().setId(9);
   
   difficultyHard.setText("困难");
   difficultyHard.setPadding(5);
   difficultyHard.setBackgroundColor("#69696969");
   difficultyHard.setTextSize(10);
   difficultyHard.setWidth(50);
   difficultyHard.setMarginLeft(10);
   difficultyHard.setClickable(true);	
   difficultyHard.setWeight(1);
   difficultyHard.setBorderWidth(3);
   difficultyHard.setBorderColor("#FF000000");
   difficultyHard.setGravity(17);
   		difficultyHard.setHeight(0xfffffffe);
    
    		
	difficultyMaster = new LabelView(this);
	difficultyPanel.addChild(difficultyMaster);
	difficultyMaster.getView().setId(10);
   
   difficultyMaster.setText("大师");
   difficultyMaster.setPadding(5);
   difficultyMaster.setBackgroundColor("#69696969");
   difficultyMaster.setTextSize(10);
   difficultyMaster.setWidth(50);
   difficultyMaster.setMarginLeft(10);
   difficultyMaster.setClickable(true);	
   difficultyMaster.setWeight(1);
   difficultyMaster.setBorderWidth(3);
   difficultyMaster.setBorderColor("#FF000000");
   difficultyMaster.setGravity(17);
   		difficultyMaster.setHeight(0xfffffffe);
    
    		
	difficultyHell = new LabelView(this);
	difficultyPanel.addChild(difficultyHell);
	difficultyHell.getView().setId(11);
   
   difficultyHell.setText("地狱");
   difficultyHell.setPadding(5);
   difficultyHell.setBackgroundColor("#69696969");
   difficultyHell.setTextSize(10);
   difficultyHell.setWidth(50);
   difficultyHell.setMarginLeft(10);
   difficultyHell.setClickable(true);	
   difficultyHell.setWeight(1);
   difficultyHell.setBorderWidth(3);
   difficultyHell.setBorderColor("#FF000000");
   difficultyHell.setGravity(17);
   		difficultyHell.setHeight(0xfffffffe);
    
    		
	difficultyNightmare = new LabelView(this);
	difficultyPanel.addChild(difficultyNightmare);
	difficultyNightmare.getView().setId(12);
   
   difficultyNightmare.setText("噩梦");
   difficultyNightmare.setPadding(5);
   difficultyNightmare.setBackgroundColor("#69696969");
   difficultyNightmare.setTextSize(10);
   difficultyNightmare.setWidth(50);
   difficultyNightmare.setMarginLeft(10);
   difficultyNightmare.setClickable(true);	
   difficultyNightmare.setWeight(1);
   difficultyNightmare.setBorderWidth(3);
   difficultyNightmare.setBorderColor("#FF000000");
   difficultyNightmare.setGravity(17);
   		difficultyNightmare.setHeight(0xfffffffe);
    
    			
	// iconOne and iconTwo are wrap-size popup views with ids 5 and 6, added to rootLayout after
	// the difficulty row; no content is set on them here.
	iconOne = new PopupView(this);
	rootLayout.addChild(iconOne);
	iconOne.getView().setId(5);
	
   iconOne.setWidth(0xfffffffe);
			iconOne.setHeight(0xfffffffe);
  	
			
	iconTwo = new PopupView(this);
	rootLayout.addChild(iconTwo);
	iconTwo.getView().setId(6);
	
   iconTwo.setWidth(0xfffffffe);
			iconTwo.setHeight(0xfffffffe);
  	
			
	return rootPanel;
}

	}
