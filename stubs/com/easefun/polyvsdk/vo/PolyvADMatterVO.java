// Stand-in for the Polyv video SDK's PolyvADMatterVO (not served here): an advert; the stand-in plays none
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
}
