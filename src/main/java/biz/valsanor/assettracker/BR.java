/*
 * Integer ids of the data binding variables and observable properties. Bindings use them in
 * setVariable and notifyPropertyChanged. The ids are numbered from 1 in name order.
 */
package biz.valsanor.assettracker;

public class BR {
  /**
   * Zero stands for all properties at once: BaseObservable.notifyChange reports it, and bindings
   * then re-read every bound value.
   */
  public static final int _all = 0;

  public static final int alert = 1;

  public static final int alertModel = 2;

  public static final int alertViewModel = 3;

  public static final int assestdetailmapview = 4;

  public static final int asset = 5;

  public static final int assetData = 6;

  public static final int bottomAsset = 7;

  public static final int dashcam = 8;

  public static final int dashcamasset = 9;

  public static final int data = 10;

  public static final int driver = 11;

  public static final int driverviewmodel = 12;

  public static final int from = 13;

  public static final int handler = 14;

  public static final int headerAsset = 15;

  public static final int historyAsset = 16;

  public static final int incident = 17;

  public static final int isShow = 18;

  public static final int listener = 19;

  public static final int logsdata = 20;

  public static final int model = 21;

  public static final int report = 22;

  public static final int secondAsset = 23;

  public static final int secondAssetDetails = 24;

  public static final int statusVisible = 25;

  public static final int tag = 26;

  public static final int trip = 27;

  public static final int tripDetails = 28;

  public static final int viewModel = 29;

  /**
   * This is the highest id, so the set runs from 0 to 30 with no gaps.
   */
  public static final int violation = 30;
}
