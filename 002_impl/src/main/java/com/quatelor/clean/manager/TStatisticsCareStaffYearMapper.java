/*
 * Points the shared delete and batch insert at t_statistics_care_staff_year, derived from this
 * name.
 */
package com.quatelor.clean.manager;

import com.quatelor.clean.TStatisticsCareStaffYear;
import com.quatelor.clean.TStatisticsCareStaffYearExample;

public interface TStatisticsCareStaffYearMapper extends TStatisticsCareMapper<TStatisticsCareStaffYear, TStatisticsCareStaffYearExample> {
}
