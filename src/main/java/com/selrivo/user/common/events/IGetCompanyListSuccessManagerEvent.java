/*
 * Event contract delivering an ArrayList of Company objects that receivers can modify.
 */
package com.selrivo.user.common.events;

import com.selrivo.user.common.entity.Company;

import java.util.ArrayList;

public interface IGetCompanyListSuccessManagerEvent {
    ArrayList<Company> getCompanyList();
}
