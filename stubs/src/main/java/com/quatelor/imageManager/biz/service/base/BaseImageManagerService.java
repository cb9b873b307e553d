// Plain stand-in for the image manager's content service: the wash export holds it but calls
// nothing on it.
package com.quatelor.imageManager.biz.service.base;

import org.springframework.stereotype.Service;

@Service("contentimagemanagerservice")
public class BaseImageManagerService {
}
