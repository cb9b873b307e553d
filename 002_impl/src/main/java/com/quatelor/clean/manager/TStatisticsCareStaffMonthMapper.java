/*
 * Points the shared delete and batch insert at t_statistics_care_staff_month, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStaffMonth;
import com.quatelor.clean.TStatisticsCareStaffMonthExample;

public interface TStatisticsCareStaffMonthMapper extends TStatisticsCareMapper<TStatisticsCareStaffMonth, TStatisticsCareStaffMonthExample> {
}
