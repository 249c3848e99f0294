/*
 * Holds one fixed hour label and a selected flag that starts false.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

public class Hours {
  public final String value;
  public boolean selected=false;
  public Hours(String value){
    this.value=value;
  }

}
