// Stand-in for the Tooltip library's click listener (com.tooltip, not served by any registry
// here).
package com.tooltip;

public interface OnClickListener {
    void onClick(Tooltip tooltip);
}
