// Stand-in for the wash order service of the order service; see TWashServiceImpl.
package com.quatelor.cleanUnit.api.service;

import java.util.List;

import com.quatelor.cleanUnit.api.resultBean.TWashResultBean;
import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.SearchFilter;

public interface TWashService {

	List<TWashResultBean> doSearch(SearchFilter searchFilter, Page page, Object unused);
}
