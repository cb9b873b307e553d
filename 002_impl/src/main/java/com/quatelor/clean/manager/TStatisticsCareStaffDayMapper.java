/*
 * Points the shared delete and batch insert at t_statistics_care_staff_day, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStaffDay;
import com.quatelor.clean.TStatisticsCareStaffDayExample;

public interface TStatisticsCareStaffDayMapper extends TStatisticsCareMapper<TStatisticsCareStaffDay, TStatisticsCareStaffDayExample> {
}
