/*
 * Orders objects by company name, ignoring case. Every argument must be a Company, because any
 * other type fails the cast with ClassCastException.
 */
package com.selrivo.user.modules.notifygate.ui;

import com.selrivo.user.common.entity.Company;

import java.util.Comparator;

class CompanyNameComparator implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {


        Company company1 = ((Company) o1);
        Company company2 = ((Company) o2);
        return company1.getCompanyName().compareToIgnoreCase(company2.getCompanyName());
    }
}
