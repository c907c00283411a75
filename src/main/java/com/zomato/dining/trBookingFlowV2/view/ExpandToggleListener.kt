/*
 * Toggles an aerobar section between expanded and collapsed on click by flipping the data's flag
 * and asking the fragment to animate the arrow icon and the expandable layout's height.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.view.View
import com.zomato.dining.trBookingFlowV2.AerobarDataV2

class ExpandToggleListener(val data: AerobarDataV2,val fragment: TrBookingFragment, val position:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // A null isExpanded counts as collapsed, so the first click expands. The flag is flipped
        // before the fragment call, and the boolean passed is true only when going from expanded
        // to collapsed.
        if(data.isExpanded == true){
            data.isExpanded = false
            fragment.animateArrowAndToggleHeight(fragment.binding.aerobarLayout.arrowIcon,true,fragment.binding.aerobarLayout.expandableLayout,position)
        } else {
            data.isExpanded = true
            fragment.animateArrowAndToggleHeight(fragment.binding.aerobarLayout.arrowIcon,false,fragment.binding.aerobarLayout.expandableLayout,position)
        }
    }

}
