// Stand-in for XPopup's OnSelectListener: called with the tapped row of a bottom list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
