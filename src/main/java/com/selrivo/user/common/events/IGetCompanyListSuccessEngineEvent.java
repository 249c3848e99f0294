/*
 * Event contract that hands over a mutable ArrayList of Company results.
 */
package com.selrivo.user.common.events;

import com.selrivo.user.common.entity.Company;

import java.util.ArrayList;

public interface IGetCompanyListSuccessEngineEvent {
    ArrayList<Company> getCompanyList();
}
