package me.nereo.smartcommunity;

/**
 * The ids of the binding variables, in the shape of the generated BR class: the names in
 * alphabetical order, numbered as the *BindingImpl classes in databinding/ test them in
 * setVariable and notifyPropertyChanged. No binding in the tree uses id 8.
 */
public class BR {
  public static final int _all = 0;
  public static final int action = 1;
  public static final int actionClick = 2;
  public static final int actionText = 3;
  public static final int backClick = 4;
  public static final int canSelect = 5;
  public static final int carFee = 6;
  public static final int currentSelected = 7;
  public static final int dataValue = 9;
  public static final int hintText = 10;
  public static final int houseFee = 11;
  public static final int imageFileValue = 12;
  public static final int imageUrlValue = 13;
  public static final int isEditMode = 14;
  public static final int isEnable = 15;
  public static final int isPhone = 16;
  public static final int itemClick = 17;
  public static final int labelText = 18;
  public static final int listener = 19;
  public static final int noBack = 20;
  public static final int notShowUnderLine = 21;
  public static final int onClickListener = 22;
  public static final int onClickPhoto = 23;
  public static final int onClickVisitor = 24;
  public static final int onDone = 25;
  public static final int onEdit = 26;
  public static final int optionValue = 27;
  public static final int sectionTitle = 28;
  public static final int title = 29;
}
