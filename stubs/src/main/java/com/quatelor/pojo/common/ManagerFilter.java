// Stand-in for the request filter of the company's common library; only its name is used, as a
// logger name.
package com.quatelor.pojo.common;

public class ManagerFilter {
}
