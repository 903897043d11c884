package lib.model.business;

/**
 * The logged-in customer. SCustomerDAL sets the ID on login and registration and clears it on
 * logout; it starts empty, not null, because it is bound as an SQL argument.
 */
public class Customer {
	/**
	 * 客户ID
	 */
	public static String strCustomerID = "";
}
