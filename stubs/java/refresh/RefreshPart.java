// Stand-in for refresh.RefreshPart (no published library): a pull-to-refresh header part, i.e. SmartRefresh's RefreshHeader.
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshPart extends RefreshHeader {
}
