/*
 * Shows a pet skill-learning screen for the skill picked in BeibActivity, with a learn button
 * handled by PetSkillLearner. createRootView builds the widgets and stores them in fields. initUi
 * then fills currentPetText from the 宠物属性 row with id 1 and the skill name, and initData attaches
 * the learn listener. setLearnLimit turns a quality colour name into learnLimit, and consumeItem
 * writes a reduced count to 背包库 and then calls GameDataSaver.saveKeyTimes.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class JinxxActivity extends BaseActivity 
{
/**
 * Set in the constructor, so it points at the most recently constructed JinxxActivity; initUi goes
 * through it for the action-bar and status-bar calls.
 */
public static JinxxActivity instance;
public JinxxActivity(){instance=this;}


	public boolean isPetFound,
	isSkillLearned;
	/**
	 * Starts at 0, and within this class only setLearnLimit changes it.
	 */
	public int learnLimit=0;
	/**
	 * skillType and skillName copy BeibActivity's static values when this activity is constructed,
	 * so a later change there does not reach this instance.
	 */
	public String skillType=BeibActivity.selectedSkillType;
	public String skillName=BeibActivity.selectedSkillName;
	public LinearLayoutComponent rootLayout;
	public LabelView skillTitle;
	public LabelView separatorLine;
	public LabelView skillDescription;
	public LinearLayoutComponent petPanel;
	public LabelView currentPetText;
	public LabelView learnButton;
    @Override
    public void initUi(){
        super.initUi();
instance.setActionBarVisible(false);
        instance.setStatusBarColor(Color.BLACK);
GameDataSaver.savePath=GameDataSaver.savePathOf(this);
        
// The call passes the table, a condition and the column and row separators. The id 1 row is split
// on -, so for a row like 1-小龙-…, petFields[1] is 小龙.
String petRow=DatabaseHelper.query("宠物属性","id='1'","-","\n");
String[] petFields=StringUtils.split(petRow,"-");
		currentPetText.setText("学习宠物："+petFields[1]+"\n"+"想学技能："+skillName);
    }
    
    public void setLearnClickListener(){
		learnButton.setOnClickListener(new PetSkillLearner(this));
    }
    
    // maps an item quality colour to a level
    public void setLearnLimit(String color){
// The checks are independent and at most one matches. Green and blue both give 3, purple and
// orange both give 4. An unlisted colour leaves learnLimit unchanged, which starts at 0.
if(color.equals("白色")){
			// 白色 gives 2 and 红色 gives 5, the lowest and highest values in the mapping.
			learnLimit=2;
		}
if(color.equals("绿色")){
			learnLimit=3;
		}
if(color.equals("蓝色")){
			learnLimit=3;
		}
if(color.equals("紫色")){
			learnLimit=4;
		}
if(color.equals("橙色")){
			learnLimit=4;
		}
if(color.equals("红色")){
			learnLimit=5;
		}


    }
    
    /**
     * The caller passes the current amount. The method writes num-1 (3 gives 2) to every row with
     * that name, then calls GameDataSaver.saveKeyTimes().
     */
    public void consumeItem(int num,String name){
		// Nothing clamps the value, so num 0 writes -1. Because the update matches on 名称, every
		// row with that name gets the same count.
		DatabaseHelper.execute("update 背包库 set 数量='"+(num-1)+"' where 名称='"+String.valueOf(name).replace("'","''")+"';");
	GameDataSaver.saveKeyTimes();
    }
    
    
    @Override
    public void initData(){
        // Only the learn listener is bound here; learnButton must already exist from
        // createRootView.
        setLearnClickListener();
        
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
	AbsoluteLayoutPanel root=new AbsoluteLayoutPanel(this);
	root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);	
	
    rootLayout = new LinearLayoutComponent(this);
    root.addChild(rootLayout);
	rootLayout.getView().setId(1);
	rootLayout.setBackgroundColor("#FF313131");
	rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    	
   skillTitle = new LabelView(this);
   rootLayout.addChild(skillTitle);
   skillTitle.getView().setId(2);
   
   skillTitle.setText("宠物学习技能");
   skillTitle.setPadding(5);
	skillTitle.setTextSize(18);	
	skillTitle.setTextColor("#FFCACAD6");
	skillTitle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	skillTitle.setBold(true);
	skillTitle.setGravity(Gravity.CENTER);
   skillTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
   			
	separatorLine = new LabelView(this);
	rootLayout.addChild(separatorLine);
	separatorLine.getView().setId(3);
   
    separatorLine.setBackgroundColor("#4b000000");
    separatorLine.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);		
    separatorLine.setHeight(1);
   
   skillDescription=new LabelView(this);
   rootLayout.addChild(skillDescription);
   skillDescription.getView().setId(8);
   
   // This is fixed explanatory text listing five numbered rules for pet learning.
   skillDescription.setText("宠物学习说明：\n1.默认学习到已上阵宠物\n2.同类型只能学习一个\n3.根据品质提高宠物学习上限\n4.宠物技能可以全部遗忘\n5.战斗时候宠物必须必备主动/被动各一个");
   skillDescription.setPadding(5);
	skillDescription.setTextSize(12);
	skillDescription.setTextColor("#FFCACAD6");
	skillDescription.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
   skillDescription.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
   			
	petPanel = new LinearLayoutComponent(this);
	rootLayout.addChild(petPanel);
	petPanel.getView().setId(4);
  
   petPanel.setMarginTop(30);
   petPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
   petPanel.setOrientation(LinearLayout.VERTICAL);		
   petPanel.setGravity(Gravity.CENTER_HORIZONTAL);		
   petPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
   
	   
   currentPetText = new LabelView(this);
   petPanel.addChild(currentPetText);
   currentPetText.getView().setId(9);
   
   // This placeholder text is replaced in initUi with the pet name and the skill name.
   currentPetText.setText("当前宠物：\n学习技能：");
   currentPetText.setPadding(5);
	currentPetText.setTextSize(13);	
	currentPetText.setTextColor("#FFCACAD6");
	currentPetText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
   currentPetText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
   			
	learnButton = new LabelView(this);
	petPanel.addChild(learnButton);
	learnButton.getView().setId(7);
   
    learnButton.setMarginTop(10);
   learnButton.setText("学习");
   learnButton.setBackgroundColor("#69696969");
   learnButton.setWidth(120);
   // The button is made clickable here; its handler is set in setLearnClickListener.
   learnButton.setClickable(true);	
   learnButton.setCornerRadius(10);
   learnButton.setBorderWidth(3);
   learnButton.setBorderColor("#FF000000");
   learnButton.setGravity(Gravity.CENTER);
    learnButton.setHeight(30);
        
			
	return root;
}

	}
