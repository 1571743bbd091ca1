/*
 * Confirms a typed release position for the skill held in activity.skillId. Empty input or input
 * containing a space is rejected with a toast. Otherwise it scans every skill row for one whose
 * type column matches a fixed value and whose position equals the input. If it finds one, it
 * toasts that skill's name. If not, it writes the position, reloads skills, clears the box and
 * dismisses the release panel.
 */
package com.Cynevia.Baiz;

class ReleasePositionConfirmAction implements ClickAction {
    final SkillReleasePositionHandler owner;
    final EditTextComponent editText;

    ReleasePositionConfirmAction(SkillReleasePositionHandler owner, EditTextComponent editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onClick() {
        if (!editText.getText().equals("") && !editText.getText().contains(" ")) {
            String usedBySkill = "";
            // Cleared for each try, so a position refused before does not refuse this one.
            owner.activity.positionTaken = false;

            // The query joins columns with "-" and rows with "/", and the splits below undo that.
            // cols[1] is compared with the typed position, cols[2] with the fixed type, and
            // cols[3] is reported as the holder.
            String allSkills = DatabaseHelper.query("SELECT id,\u91ca\u653e\u4f4d\u7f6e,\u7c7b\u578b,\u540d\u79f0,\u7b49\u7ea7,\u751f\u547d,\u9b54\u529b,\u7269\u7406\u653b\u51fb,\u9b54\u6cd5\u653b\u51fb,\u7269\u7406\u9632\u5fa1,\u9b54\u6cd5\u9632\u5fa1,\u7269\u7406\u5143\u7d20,\u9b54\u6cd5\u5143\u7d20,\u6297\u9b54\u503c,\u706b\u5143\u7d20,\u6697\u5143\u7d20,\u66b4\u51fb\u4f24\u5bb3,\u66b4\u51fb\u62b5\u6297,\u5438\u8840,\u547d\u4e2d\u7387,\u95ea\u907f\u7387,\u529b\u91cf,\u4f53\u8d28,\u654f\u6377,\u667a\u529b FROM \u4eba\u7269\u6280\u80fd;", "-", "/");
            String[] rows = StringUtils.split(allSkills, "/");
            for (int i = 0; i < ArrayUtils.length(rows); i++) {
                String[] cols = StringUtils.split(rows[i], "-");
                // Input "0" never marks a position taken, so any number of rows may share it. For
                // other input, positionTaken can only turn true.
                if (cols[2].equals("\u4e3b\u52a8") && editText.getText().equals("0")) {
                    owner.activity.positionTaken = false;
                } else if (cols[2].equals("\u4e3b\u52a8") && cols[1].equals(editText.getText())) {
                    // When several rows match, usedBySkill ends as the last one's name, because
                    // the loop keeps scanning after a match.
                    owner.activity.positionTaken = true;
                    usedBySkill = cols[3];
                }
            }

            if (owner.activity.positionTaken) {
                owner.activity.showToast("\u8be5\u4f4d\u7f6e\u5df2\u88ab\u3010" + usedBySkill + "\u3011\u4f7f\u7528");
            } else {
                owner.activity.showToast("\u91ca\u653e\u4f4d\u7f6e\u8bbe\u7f6e\u6210\u529f");
                // Quotes in the typed position are doubled so they stay inside the SQL literal
                DatabaseHelper.execute("update \u4eba\u7269\u6280\u80fd set \u91ca\u653e\u4f4d\u7f6e='" + editText.getText().replace("'", "''") + "' where id='" + owner.activity.skillId + "';");
                owner.activity.loadSkills();
                editText.setText("");
                owner.activity.releasePanel.dismiss();
            }
        } else {
            owner.activity.showToast("\u8bf7\u8f93\u5165\u91ca\u653e\u987a\u5e8f\u4f4d\u7f6e");
        }
    }
}
