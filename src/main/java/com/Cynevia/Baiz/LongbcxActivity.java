package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * Dragon-lair dungeon list with a row of difficulty labels; initData attaches no listeners.
 */
public class LongbcxActivity extends BaseActivity 
{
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
	public IconView iconOne;
	public IconView iconTwo;
	
    @Override
    public void initUi(){
        super.initUi();
instance.setActionBarVisible(false);
        instance.setStatusBarColor2(0xff000000);
        // loadDungeons needs dungeonList, which createRootView creates.
        loadDungeons();
    }
    
    public void loadDungeons(){
		// Both the widget and dungeonNames are cleared, so calling loadDungeons again does not
		// duplicate entries.
		dungeonList.clear();
	dungeonNames.clearAll();
//添加地下城记录
		dungeonNames.addItem("名称：海龙巢穴，推荐战力：0，推荐等级：80，可能掉落：海龙之心、海龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：绿龙巢穴，推荐战力：0，推荐等级：80，可能掉落：绿龙之心、绿龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：沙龙巢穴，推荐战力：0，推荐等级：80，可能掉落：沙龙之心、沙龙之眼、珂尔、经验，");
		dungeonNames.addItem("名称：黑龙巢穴，推荐战力：0，推荐等级：80，可能掉落：黑龙之心、黑龙之眼、珂尔、经验，");
for(int i=0;i<dungeonNames.count();i++){
		onDungeonsChanged();
		}
		// The adapter is built only after all four entries are added, so it sees the complete
		// list.
		dungeonAdapter = new ItemListAdapter(dungeonNames);
		dungeonList.setAdapter(dungeonAdapter);
// The view factory is set on the adapter right after it is attached to the list.
dungeonAdapter.setViewFactory(new MonsterDetailBuilder(this));
    }
    
    public void onDungeonsChanged(){}

	
	/**
	 * Returns a new tree per call: shop name and description stacked in an inner container, with a
	 * 35-high 兑换 label beside them. Components are registered under names for later lookup.
	 */
	public ComponentContainer buildShopLayout()
{
	ComponentContainer __tree = new ComponentContainer();
	LinearLayoutComponent __linearLayout2;
	LabelView __textView3,__textView2,__textView1;
	LinearLayoutComponent __linearLayout1;
	AbsoluteLayoutPanel __rootlayout0;
	
    __rootlayout0 = new AbsoluteLayoutPanel(this);
    __tree.addComponent("eimPsiUcHJEajIRy",__rootlayout0);
		
 __rootlayout0.onGravityChanged(0xffffffff);
 __rootlayout0.onHeightChanged(0xffffffff);
 		
	__linearLayout1 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局1",__linearLayout1);
	__rootlayout0.addChild((ChildView) __linearLayout1);
	__linearLayout1.getView().setId(1);		
	__linearLayout1.onMarginTopChanged(5);	
	__linearLayout1.onGravityChanged(0xffffffff);
	__linearLayout1.onLinesChanged(1);
	__linearLayout1.onHeightChanged(0xfffffffe);
	
		
	__linearLayout2 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局2",__linearLayout2);
	__linearLayout1.addChild((ChildView) __linearLayout2);
	__linearLayout2.getView().setId(2);		
	__linearLayout2.onGravityChanged(0xfffffffe);
	__linearLayout2.onLayoutChanged(1);		
	__linearLayout2.onMaxLinesChanged(1);
	__linearLayout2.onHeightChanged(0xfffffffe);
	
		
	__textView2 = new LabelView(this);
	__tree.addComponent("文本框2",__textView2);
	__linearLayout2.addChild(__textView2);
	__textView2.getView().setId(4);
		
 __textView2.setText("商店名称");		
	__textView2.setTextColor("#FFCACAD6");
	__textView2.onGravityChanged(0xfffffffe);
	__textView2.onBoldChanged(true);
	__textView2.onHeightChanged(0xfffffffe);
	
		
	__textView3 = new LabelView(this);
	__tree.addComponent("文本框3",__textView3);
	__linearLayout2.addChild(__textView3);
	__textView3.getView().setId(5);
		
 __textView3.setText("商店介绍");		
	__textView3.onLayoutChanged(10);	
	__textView3.setTextColor("#FFCACAD6");
	__textView3.onGravityChanged(0xfffffffe);
	__textView3.onBoldChanged(true);
	__textView3.onHeightChanged(0xfffffffe);
	
		
	__textView1 = new LabelView(this);
	__tree.addComponent("文本框1",__textView1);
	__linearLayout1.addChild(__textView1);
	__textView1.getView().setId(3);
		
 __textView1.setText("兑换");		
	__textView1.setTextColor("#FFCACAD6");
	__textView1.onGravityChanged(70);
	__textView1.onVisibleChanged(true);	
	__textView1.onSingleLineChanged(true);
	__textView1.onBoldChanged(true);
	__textView1.onBorderRadiusChanged(10);
	__textView1.onLinesChanged(1);
	__textView1.onLayoutGravityChanged(17);		
	__textView1.onHeightChanged(35);
	return __tree;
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

	/**
	 * All fields used by loadDungeons and the difficulty row are assigned here, so this must run
	 * before initUi.
	 */
	@Override
public ChildView createRootView()
{
	AbsoluteLayoutPanel rootlayout0=new AbsoluteLayoutPanel(this);
	rootlayout0.onGravityChanged(0xffffffff);
		rootlayout0.onHeightChanged(0xffffffff);	
	
    rootLayout = new LinearLayoutComponent(this);
    rootlayout0.addChild((ChildView) rootLayout);
	rootLayout.getView().setId(1);
	rootLayout.setBackgroundColor("#FF313131");
	rootLayout.onGravityChanged(0xffffffff);
	rootLayout.onLayoutChanged(1);
    rootLayout.onHeightChanged(0xffffffff);
    	
   titleText = new LabelView(this);
   rootLayout.addChild(titleText);
   titleText.getView().setId(2);
   
   titleText.setText("龙本巢穴");
   titleText.onMarginTopChanged(5);
	titleText.onLayoutChanged(18);	
	titleText.setTextColor("#FFCACAD6");
	titleText.onGravityChanged(0xffffffff);
	titleText.onBoldChanged(true);
	titleText.onLayoutGravityChanged(17);
   titleText.onHeightChanged(0xfffffffe);
   			
	separatorLine = new LabelView(this);
	rootLayout.addChild(separatorLine);
	separatorLine.getView().setId(3);
   
    separatorLine.setBackgroundColor("#4b000000");
    separatorLine.onGravityChanged(0xffffffff);		
    separatorLine.onHeightChanged(1);
   
   dungeonList = new ChoiceListView(this);
   rootLayout.addChild(dungeonList);
   dungeonList.getView().setId(4);
   
   dungeonList.onGravityChanged(0xffffffff);
   // These placeholder items are what the list holds until loadDungeons clears it and attaches the
   // adapter.
   dungeonList.setItems("{项目一,项目二,项目三}");
   dungeonList.onHeightChanged(0xfffffffe);
   			
	difficultyPanel = new LinearLayoutComponent(this);
	rootLayout.addChild((ChildView) difficultyPanel);
	difficultyPanel.getView().setId(7);
   
     difficultyPanel.onMarginTopChanged(5);
   difficultyPanel.onGravityChanged(0xffffffff);		
   difficultyPanel.onHeightChanged(0xfffffffe);
   			
	// Difficulty labels take ids 8 to 12 in the order 普通, 困难, 大师, 地狱, 噩梦. The container takes 7
	// and the icons 5 and 6, so ids stay unique in this tree. Only 普通 has no onMarginChanged(10).
	difficultyNormal = new LabelView(this);
	difficultyPanel.addChild(difficultyNormal);
	difficultyNormal.getView().setId(8);
   
   difficultyNormal.setText("普通");
   difficultyNormal.onMarginTopChanged(5);
   difficultyNormal.setBackgroundColor("#69696969");
   difficultyNormal.onLayoutChanged(10);
   difficultyNormal.onGravityChanged(50);
   difficultyNormal.onVisibleChanged(true);	
   difficultyNormal.onMaxLinesChanged(1);
   difficultyNormal.onLinesChanged(3);
   difficultyNormal.setShadowColor("#FF000000");
   difficultyNormal.onLayoutGravityChanged(17);
   		difficultyNormal.onHeightChanged(0xfffffffe);
    
    		
	difficultyHard = new LabelView(this);
	difficultyPanel.addChild(difficultyHard);
	difficultyHard.getView().setId(9);
   
   difficultyHard.setText("困难");
   difficultyHard.onMarginTopChanged(5);
   difficultyHard.setBackgroundColor("#69696969");
   difficultyHard.onLayoutChanged(10);
   difficultyHard.onGravityChanged(50);
   difficultyHard.onMarginChanged(10);
   difficultyHard.onVisibleChanged(true);	
   difficultyHard.onMaxLinesChanged(1);
   difficultyHard.onLinesChanged(3);
   difficultyHard.setShadowColor("#FF000000");
   difficultyHard.onLayoutGravityChanged(17);
   		difficultyHard.onHeightChanged(0xfffffffe);
    
    		
	difficultyMaster = new LabelView(this);
	difficultyPanel.addChild(difficultyMaster);
	difficultyMaster.getView().setId(10);
   
   difficultyMaster.setText("大师");
   difficultyMaster.onMarginTopChanged(5);
   difficultyMaster.setBackgroundColor("#69696969");
   difficultyMaster.onLayoutChanged(10);
   difficultyMaster.onGravityChanged(50);
   difficultyMaster.onMarginChanged(10);
   difficultyMaster.onVisibleChanged(true);	
   difficultyMaster.onMaxLinesChanged(1);
   difficultyMaster.onLinesChanged(3);
   difficultyMaster.setShadowColor("#FF000000");
   difficultyMaster.onLayoutGravityChanged(17);
   		difficultyMaster.onHeightChanged(0xfffffffe);
    
    		
	difficultyHell = new LabelView(this);
	difficultyPanel.addChild(difficultyHell);
	difficultyHell.getView().setId(11);
   
   difficultyHell.setText("地狱");
   difficultyHell.onMarginTopChanged(5);
   difficultyHell.setBackgroundColor("#69696969");
   difficultyHell.onLayoutChanged(10);
   difficultyHell.onGravityChanged(50);
   difficultyHell.onMarginChanged(10);
   difficultyHell.onVisibleChanged(true);	
   difficultyHell.onMaxLinesChanged(1);
   difficultyHell.onLinesChanged(3);
   difficultyHell.setShadowColor("#FF000000");
   difficultyHell.onLayoutGravityChanged(17);
   		difficultyHell.onHeightChanged(0xfffffffe);
    
    		
	difficultyNightmare = new LabelView(this);
	difficultyPanel.addChild(difficultyNightmare);
	difficultyNightmare.getView().setId(12);
   
   difficultyNightmare.setText("噩梦");
   difficultyNightmare.onMarginTopChanged(5);
   difficultyNightmare.setBackgroundColor("#69696969");
   difficultyNightmare.onLayoutChanged(10);
   difficultyNightmare.onGravityChanged(50);
   difficultyNightmare.onMarginChanged(10);
   difficultyNightmare.onVisibleChanged(true);	
   difficultyNightmare.onMaxLinesChanged(1);
   difficultyNightmare.onLinesChanged(3);
   difficultyNightmare.setShadowColor("#FF000000");
   difficultyNightmare.onLayoutGravityChanged(17);
   		difficultyNightmare.onHeightChanged(0xfffffffe);
    
    			
	iconOne = new IconView(this);
	rootLayout.addChild(iconOne);
	iconOne.getView().setId(5);
	
   iconOne.onGravityChanged(0xfffffffe);
			iconOne.onHeightChanged(0xfffffffe);
  	
			
	iconTwo = new IconView(this);
	rootLayout.addChild(iconTwo);
	iconTwo.getView().setId(6);
	
   iconTwo.onGravityChanged(0xfffffffe);
			iconTwo.onHeightChanged(0xfffffffe);
  	
			
	return rootlayout0;
}

	}
