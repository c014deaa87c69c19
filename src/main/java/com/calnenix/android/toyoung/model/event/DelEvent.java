/*
 * Plain holder carrying the id of one article as artId.
 */
package com.calnenix.android.toyoung.model.event;

public class DelEvent
{
	public long artId;
	
	public DelEvent(long id)
	{
		this.artId = id;
	}
}
