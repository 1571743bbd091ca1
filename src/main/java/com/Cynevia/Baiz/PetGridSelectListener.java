/*
 * Handles a tap in the pet list: it takes the row at the tapped index from activity.pets, stores
 * its id and 名称 on the activity, then asks the activity to redraw the pet detail.
 */
package com.Cynevia.Baiz;

// 宠物列表项选中监听器
class PetGridSelectListener implements IndexSelectListener {
    final ChongwActivity activity;

    PetGridSelectListener(ChongwActivity activity) {
        this.activity = activity;
    }

    /**
     * Both fields are stored on the activity before showPetDetail is called, so they must stay
     * ahead of it.
     */
    @Override
    public void onIndexSelected(int index) {
        DataRow pet = (DataRow) this.activity.pets.get(index);
        // 更新activity中的选中ID和名称
        this.activity.selectedPetId = NumberParser.toInt(pet.get("id"));
        this.activity.petName = pet.get("名称");
        // 刷新选中宠物的显示
        this.activity.showPetDetail();
    }
}
