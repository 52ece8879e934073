/*
 * Holds one predefined rating entry: a message, a rate and an identifier, all stored as plain
 * strings without validation.
 */
package com.valsato.pk.models.data;

public class Predefine_rating{private String message;
private String rate;
private String _id;

public String getMessage ()
{
return message;
}

public void setMessage (String message)
{
this.message = message;
}

public String getRate ()
{
return rate;
}

public void setRate (String rate)
{
this.rate = rate;
}

public String get_id ()
{
return _id;
}

public void set_id (String _id)
{
this._id = _id;
}
}
