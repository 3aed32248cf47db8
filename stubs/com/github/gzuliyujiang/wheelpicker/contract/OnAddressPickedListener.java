// Stand-in for AndroidPicker's OnAddressPickedListener: the place confirmed in an AddressPicker
// (parts the picker's mode leaves out, and county and street, which its data lacks, are "").
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnAddressPickedListener {
    void onAddressPicked(String province, String city, String county, String street);
}
