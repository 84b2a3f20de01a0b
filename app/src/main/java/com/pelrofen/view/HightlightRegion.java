/*
 * Keeps an editable four-corner quadrilateral over an image shown in a parent view, and paints it.
 * The corners are held in mDrawPoints as four (x, y) pairs, and the edge midpoints are cached in
 * mMidponits. setup loads the corners and puts them in order. getHit must run before a drag,
 * because it records the grabbed corner or edge that movePointBy, moveBorderByOffset,
 * getDragBorderPonits and updateRegion read. Every move is checked against mImageRect. draw dims
 * everything outside the shape, strokes its outline and centres handle bitmaps on the corners and
 * midpoints.
 */
package com.pelrofen.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class HightlightRegion {
	
	public static final int LINE_COLOR = 0xff19bc9c;

	final int DIF = 100;
	
	/**
	 * Corner k (1 to 4) is stored at indices 2k-2 (x) and 2k-1 (y), and every method indexes it
	 * that way.
	 */
	float[] mDrawPoints = new float[8];
	
	/**
	 * Edge k runs from corner k to corner k+1, and edge 4 wraps back to corner 1.
	 */
	float[] mMidponits = new float[8];
	
	/**
	 * Set by getHit to 1-4 for a corner, or -1 on a miss; a midpoint hit leaves it unchanged.
	 */
	int mDragPointIndex;
	
	/**
	 * Set by getHit to 1-4 for an edge; it starts at 0, which makes the border methods do nothing.
	 */
	int mDragBorderIndex;
	
	Paint mLinePaint = new Paint();
	/**
	 * Translucent dark fill, alpha 64 of 255, used to shade the area outside the quadrilateral.
	 */
	Paint mBgPaint = new Paint();	
	/**
	 * Static, so every instance shares it, and the last constructor that loads a bitmap sets it.
	 * It is half the handle bitmap's width and is used to centre handles on their points.
	 */
	public static int PEAKSIZE = 10;
	private Bitmap mCorner;
	private Bitmap mDrag1;
	private Bitmap mDrag2;
	
	
	
	private boolean mVisible = true;
	
	private boolean mAvaliable = true;
	
	View mParent;
	RectF mImageRect;

	Path mPath;

	/**
	 * draw returns early unless this is false and mVisible is true.
	 */
	private boolean mInvisible = false;
	
	private final String TAG = "HightlightRegion";
	
	private boolean mEnableDrawPoints = true;
	public HightlightRegion(View parent, int R_cornerId) {
		
		mParent = parent;
		mPath = new Path();
		
		mBgPaint.setARGB(64, 50, 50, 50);
		
		mLinePaint.setColor(LINE_COLOR);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setAntiAlias(true);
		mLinePaint.setStrokeWidth(3);
		
	
		// A failed decode is logged and leaves mCorner null, and draw then skips all handles.
		try{
			mCorner = NBSBitmapFactoryInstrumentation.decodeResource(parent.getResources(), R_cornerId);
		} catch (java.lang.OutOfMemoryError e) {
		    Log.e(TAG, "OutOfMemoryError ", e);
		}
		mDrag1 = mCorner;
		mDrag2 = mDrag1;
		if (mDrag2 != null){
			PEAKSIZE = mDrag2.getWidth() / 2;
		}
		else
			Log.d(TAG,"HightlightRegion mCorner == null");
	}
	
	public void setup(RectF imageRect , float[] float_points) throws IllegalArgumentException
	{
		if(float_points == null || float_points.length != 8)
		{
			throw new IllegalArgumentException("int points[]");
		}
	
		// The bounds are copied, so later changes to the caller's RectF don't move the limits.
		mImageRect = new RectF(imageRect);
		for( int i = 0 ; i < 8 ; i++)
		{
			mDrawPoints[i] = float_points[i];		
		}
		
		// Incoming corners may come in any order; reorder makes them trace the outline so edges
		// and midpoints pair up properly.
		reorder(mDrawPoints);
		
		updateMidponits();
	}
	
	public void reorderRegion() {
		reorder(mDrawPoints);
	}
	
	public void setLinePaintColor(int color) {
		if (mLinePaint != null) {
			mLinePaint.setColor(color);
		}
	}
	
	public void enableDrawPoints(boolean enable) {
		mEnableDrawPoints = enable;
	}
	
	private boolean outOfImage(float x , float y)
	{
		if (mImageRect == null) {
			return true;
		}
		// RectF.contains is half-open, so a point on the right or bottom edge counts as outside
		// here. The four-argument overload below accepts it.
		return (!mImageRect.contains( (int)x, (int)y ) );
	}
	
	private boolean outOfImage(float x0 , float y0 ,float x_of, float y_of)
	{
		float x = x0 + x_of;
		float y = y0 + y_of;
		if (mImageRect == null) {
			return true;
		}
		return (x < mImageRect.left  || y < mImageRect.top  ||  x > mImageRect.right || y > mImageRect.bottom);
	}
	
	/**
	 * Sorts the four corners by y, then swaps the last two if the first and
	 * last corners lie on opposite sides of the line through the middle two.
	 */
	public static void reorder(float[] points)
	{
		
		// Bubble sort of the four pairs by y, ascending; the x values travel with their y.
		for ( int i = 3;  i > 0; i--)
		{
			for (int j = 0; j < i; j++)
			{
				if ( points[j * 2 + 1]  > points[j * 2 + 3 ])
				{
					float tempX = points[j * 2];
					points[j * 2] = points[j * 2 + 2];
					points[j * 2 + 2] = tempX;
					
					float tempY = points[j * 2 + 1];
					points[j * 2 + 1] = points[j * 2 + 3];
					points[j * 2 + 3] = tempY;
				}
			}
		}
		
		// A and B give the line y = A·x + B through the second and third sorted corners. A
		// vertical line falls back to comparing x values against that line.
		float A = 0.0f;
		float B = 0.0f;
		if (points[4] - points[2] != 0)
		{
			A = (points[5] - points[3]) / (points[4] - points[2]);
		 	B = points[5] - points[4] * A;
		}
		float y = A * points[0] + B;
		float y2 = A * points[6] + B;

		  // Example: (0,0),(10,0),(0,10),(10,10) gives A = -1, B = 10. The line is at y = 10 above
		  // corner 1 and at y = 0 below corner 4, so they lie on opposite sides. Corners 3 and 4
		  // swap, giving the loop (0,0),(10,0),(10,10),(0,10).
		  if( (  A == 0.0f && B== 0.0f) ? ((points[0] > points[2] &&   points[6] < points[2] )
		  		||(points[0] < points[2] && points[6] > points[2])) : 
				((y > points[1] && y2 < points[7]) || (y < points[1] && y2 > points[7])) )
		{
		    float x = points[4];
		    points[4] = points[6];
		    points[6] = x;
		    float point = points[5];
		    points[5] = points[7];
		    points[7] = point;
		}		
	}
	
	public static void orderByAntiClockwise(int [] points) {
		if (points == null || points.length != 8) {
			return;
		}
		
	    // Swapping corners 2 and 4 reverses the direction of travel while corner 1 stays first.
	    // Arrays whose length isn't 8 are left untouched.
	    int x = points[2];
	    points[2] = points[6];
	    points[6] = x;
	    int point = points[3];
	    points[3] = points[7];
	    points[7] = point;
	}
	
	public static void orderByAntiClockwiseF(float [] points) {
		if (points == null || points.length != 8) {
			return;
		}
		
	    float x = points[2];
	    points[2] = points[6];
	    points[6] = x;
	    float point = points[3];
	    points[3] = points[7];
	    points[7] = point;
	}
	
	/**
	 * Expects points in the layout from getDragBorderPonits, with the dragged edge as pairs 0 and
	 * 1. It rejects the update if both gaps to the opposite edge are under 20, measured on x for
	 * edges 2 and 4 and on y for edges 1 and 3.
	 */
	public boolean updateRegion(float points[]){
		
		if (points == null || points.length != 8) {
			return false;
		}
		
		float dx = 0, dy = 0;
		if ((mDragBorderIndex % 2) == 0) {
			dx = Math.abs(points[0] - points[6]);
			dy = Math.abs(points[2] - points[4]);
		} else {
			dx = Math.abs(points[1] - points[7]);
			dy = Math.abs(points[3] - points[5]);
		}
		if ((dx > dy ? dx : dy) < 20) {
			Log.d(TAG, "isTooSmallRegion");
			return false;
		}
		
		// This rotates the caller's array in place before reading it back.
		float[] fullPoints = restoreDragBorderPonits(points);
		
		for (int i = 0; i < 8 ; i++)
		{
			mDrawPoints[i] = fullPoints[i];
		}
		updateMidponits();
		return true;
	}
	
	private void updateMidponits()
	{
		for( int i = 1 ; i < 4 ; i++ )
		{
			// Example: the square (0,0),(10,0),(10,10),(0,10) gives midpoints
			// (5,0),(10,5),(5,10),(0,5).
			mMidponits[ 2 * i -2 ] = (mDrawPoints[ 2 * i - 2] + mDrawPoints[ 2 * i ]) / 2;
			mMidponits[ 2 * i -1 ] = (mDrawPoints[ 2 * i - 1] + mDrawPoints[ 2 * i + 1]) / 2;
		}
		mMidponits[6] = (mDrawPoints[6] + mDrawPoints[0]) / 2;
		mMidponits[7] = (mDrawPoints[7] + mDrawPoints[1]) / 2;
	}
	
	public void movePointBy(float dx , float dy)
	{
		float x0 = 0, y0 = 0;
		if (mDragPointIndex > 0) {
			x0 = mDrawPoints[mDragPointIndex * 2 - 2];
			y0 = mDrawPoints[mDragPointIndex * 2 - 1];
			// Moves the index to the first corner that has the same coordinates, so when corners
			// coincide the lowest index is dragged.
			for (int i = 1; i < 5; i++) {
				if ((mDrawPoints[2 * i - 2] == x0) && (mDrawPoints[2 * i - 1] == y0)) {
					mDragPointIndex = i;
					break;
				}
			}
		} else {
			return;
		}
			
		movePointBy(mDragPointIndex, dx, dy);
	}
	
	private void movePointBy(int index, float dx , float dy)
	{
		float x = mDrawPoints[2 * index - 2];
		float y = mDrawPoints[2 * index - 1];
		
		// The corner only moves if its new position stays inside the image, edges included. The
		// caller must invalidate the view.
		if(! outOfImage( x , y, dx, dy)){
			mDrawPoints[2 * index - 2] = x + dx;
			mDrawPoints[2 * index - 1] = y + dy;
			
			updateMidponits();
		}
	}
	
	public void move(float dx , float dy){
		// All or nothing: if any corner would leave the image, nothing moves. Midpoints are not
		// refreshed here; draw recomputes them.
		for(int i = 1; i < 5; i++)
		{
			if(outOfImage(mDrawPoints[ 2 * i - 2]+dx, mDrawPoints[2 * i - 1]+dy))
				return;
		}
		for(int i = 1; i < 5; i++)
		{
			mDrawPoints[2 * i - 2] += dx;
			mDrawPoints[2 * i - 1] += dy;
		}
		
		mParent.invalidate();
	}
	
	public void scale(float sx , float sy, float base_x, float base_y){
		for(int i = 1; i < 5; i++)
		{
			
			// Scales each corner about (base_x, base_y). Example: with sx = 2 and base x 0, a
			// corner at x 10 goes to x 20.
			if(outOfImage( (mDrawPoints[ 2 * i - 2] - base_x) * sx  + base_x , 
					 (mDrawPoints[2 * i - 1] - base_y) * sy + base_y))
				return;
		}
		for(int i = 1; i < 5; i++)
		{
			mDrawPoints[ 2 * i - 2] = (mDrawPoints[ 2 * i - 2] - base_x) * sx  + base_x;
			mDrawPoints[2 * i - 1] = (mDrawPoints[2 * i - 1] - base_y) * sy + base_y;

		}
		
		mParent.invalidate();
	}
	
	/**
	 * Tests the axis-aligned bounding box of the corners, not the quadrilateral itself.
	 */
	public boolean inside(float x , float y)
	{
		float  maxX = 0.0f;
		float  maxY = 0.0f;
		float  minX = Float.MAX_VALUE;
		float  minY = Float.MAX_VALUE;
		
		for( int i = 0; i < 4; i++)
		{
			if(minX > mDrawPoints[ 2 * i])
				minX = mDrawPoints[ 2 * i];
			if(minY > mDrawPoints[ 2 * i + 1])
				minY = mDrawPoints[ 2 * i + 1];
			
			if(maxX < mDrawPoints[ 2 * i])
				maxX = mDrawPoints[ 2 * i];
			if(maxY < mDrawPoints[ 2 * i + 1])
				maxY = mDrawPoints[ 2 * i + 1];
		}
		RectF rect = new RectF(minX, minY, maxX, maxY);
		
		return rect.contains(x, y);
	}
	
	public int getHit(float x , float y){
		double dist = Double.MAX_VALUE, distTemp = Double.MAX_VALUE;
		int hitIndex = -1;
		for(int i = 4; i > 0; i--){
			distTemp = Math.sqrt((mDrawPoints[2 * i - 2] - x) * 
				(mDrawPoints[2 * i - 2] - x) + (mDrawPoints[2 * i - 1] - y) * 
				(mDrawPoints[2 * i - 1] - y));
			// The strict comparison keeps the first nearest point found. Corners are checked from
			// 4 down, and a midpoint wins only if it is strictly closer than every corner.
			if(dist > distTemp) {
				dist = distTemp;
				hitIndex = i;
			}
		}
		
		for(int i = 4; i > 0; i--){
			distTemp = Math.sqrt((mMidponits[2 * i - 2] - x) * 
				(mMidponits[2 * i - 2] - x) + (mMidponits[2 * i - 1] - y) * 
					(mMidponits[2 * i - 1] - y));
			if(dist > distTemp) {
				dist = distTemp;
				hitIndex = i + 4;
			}
		}
		
		// Hits 100 pixels or farther away count as misses.
		if (hitIndex < 0 || dist >= 100)	{ 
			mDragPointIndex = -1;
			return -1;
		} else if (hitIndex <= 4) {
			mDragPointIndex = hitIndex;
		} else {
			mDragBorderIndex = hitIndex - 4;
		}
		
		return hitIndex;
	}
	
	public Point getPoint(){
		return getPoint(mDragPointIndex);
	}
	
	public Point getPoint(int index){
		// Coordinates are truncated to int; any index outside 1-4 gives null.
		return ( index > 0 && index < 5 ) ?
				new Point( (int)mDrawPoints[index * 2 - 2] , (int)mDrawPoints[index * 2 - 1]) :
					null;
	}
	
	public Point getMidpoint(){
		return getMidpoint(mDragBorderIndex);
	}
	
	public Point getMidpoint( int index){
		return ( index > 0 && index < 5 ) ?
				new Point( (int)mMidponits[index * 2 - 2] , (int)mMidponits[index * 2 - 1]) :
					null;
	}
	
	public void moveBorderByOffset(float dx , float dy){
		
		int index1 = 4;
		int index2 = 3;
		switch(mDragBorderIndex){
		case 1:
			index1 = 1;
			index2 = 2;
			break;
		case 2:
			index1 = 2;
			index2 = 3;
			break;
		case 3:
			index1 = 3;
			index2 = 4;
			break;
		case 4:
			index1 = 4;
			index2 = 1;
			break;
		default:
			return;
		}
         
		// Each corner is checked on its own, so one end of the edge can move while the other stays
		// blocked at the image border.
		moveOnePoint(index1, dx, dy);
		moveOnePoint(index2, dx, dy);
		
		updateMidponits();
	}
	
	private void moveOnePoint(int index, float dx, float dy)
	{
		float x = mDrawPoints[2 * index - 2];
		float y = mDrawPoints[2 * index - 1];
		
		if(! outOfImage( x , y, dx, dy)){
			
			mDrawPoints[2 * index - 2] = x + dx;
			mDrawPoints[2 * index - 1] = y + dy;
		}
		
	}
	
	public Point getCenterPoint()
	{
		// The sums are cast to int before dividing, so the result is integer division of the
		// truncated sum.
		return new Point((int)(mDrawPoints[0] +  mDrawPoints[2] +  mDrawPoints[4] + mDrawPoints[6]) / 4,
				(int)(mDrawPoints[1] +  mDrawPoints[3] +  mDrawPoints[5] + mDrawPoints[7]) / 4);
	}
	
	public void setInvisible(boolean invisible){
		mInvisible = invisible;
	}
	
	public void draw(Canvas canvas){	
		if(mInvisible || !mVisible)
			return;
		
		mPath.reset();
		mPath.moveTo(mDrawPoints[0], mDrawPoints[1]);
		mPath.lineTo(mDrawPoints[2], mDrawPoints[3]);
		mPath.lineTo(mDrawPoints[4], mDrawPoints[5]);
		mPath.lineTo(mDrawPoints[6], mDrawPoints[7]);
		mPath.lineTo(mDrawPoints[0], mDrawPoints[1]);
		
		canvas.save();
		try {
			// DIFFERENCE cuts the quadrilateral out of the clip, so only the outside gets dimmed.
			// If clipping throws, the whole rectangle is dimmed.
			canvas.clipPath(mPath, Region.Op.DIFFERENCE);
		} catch (java.lang.UnsupportedOperationException e) {
		    Log.e(TAG, "UnsupportedOperationException=", e);
		}
		
		// mParent has to be an ImageEditView here, or this cast fails. If it has no bitmap rect,
		// the view's drawing rect is used.
		Rect rect = ((ImageEditView)mParent).getDisplayedBitmapRect();
	    if (rect == null) {
	    	rect = new Rect();
	    	mParent.getDrawingRect(rect);
	    }
		
		canvas.drawRect(rect, mBgPaint);
		
		// Restoring the canvas drops the clip before the outline is stroked.
		canvas.restore();
		
		canvas.drawPath(mPath, mLinePaint);		
		
		// Needed because move and scale change corners without refreshing the midpoints.
		updateMidponits();
		
		
		if (mEnableDrawPoints) {
			if(mCorner != null ) {
				if (mDrag1 != null && mDrag2 != null) {
					canvas.drawBitmap(mCorner, mDrawPoints[0] - PEAKSIZE, mDrawPoints[1] - PEAKSIZE, null);		
					canvas.drawBitmap(mCorner, mDrawPoints[2] - PEAKSIZE, mDrawPoints[3] - PEAKSIZE, null);	
					canvas.drawBitmap(mCorner, mDrawPoints[4] - PEAKSIZE, mDrawPoints[5] - PEAKSIZE, null);	
					canvas.drawBitmap(mCorner, mDrawPoints[6] - PEAKSIZE, mDrawPoints[7] - PEAKSIZE, null);
					
					canvas.drawBitmap(mDrag1, mMidponits[0] - PEAKSIZE, mMidponits[1] - PEAKSIZE, null);		
					canvas.drawBitmap(mDrag2, mMidponits[2] - PEAKSIZE, mMidponits[3] - PEAKSIZE, null);	
					canvas.drawBitmap(mDrag1, mMidponits[4] - PEAKSIZE, mMidponits[5] - PEAKSIZE, null);	
					canvas.drawBitmap(mDrag2, mMidponits[6] - PEAKSIZE, mMidponits[7] - PEAKSIZE, null);	
				}
			}
		}
		
		
	}
	
	public float[] getDrawRegion() {
		// Returns a copy, so callers can't change the internal corners.
		float[] points = new float[8];
		for (int i = 0; i < 8; i++) {
			points[i] = mDrawPoints[i];
		}
		return points;
	}
	
	public float[] getDragBorderPonits()
	{
		
		float[] dragBorderPonits = new float[8];
		
		for(int index = 0; index < 8; index++)
		{
			if (index % 2 == 0) {
				// Pair k of the result is corner 4-k, which reverses the order. The rotation below
				// then puts the dragged edge's two corners first, for example corners 2 and 1 for
				// edge 1.
				dragBorderPonits[index] = mDrawPoints[6 - index];
			} else {
				dragBorderPonits[index] = mDrawPoints[8 - index];
			}
		}
				
		switch (mDragBorderIndex) {
			case 1:
				moveArray(dragBorderPonits, 2);
				break;
			case 2:
				moveArray(dragBorderPonits, 1);
				break;
			case 3:
				break;
			case 4:
				moveArray(dragBorderPonits, 3);
				break;
		}
				
		return dragBorderPonits;
	}
	
	private float[] restoreDragBorderPonits(float[] points) {
		// The rotation steps 2, 3, 0 and 1 undo getDragBorderPonits' steps 2, 1, 0 and 3, since
		// each pair adds up to a full turn of 4. The reversal below then restores the corner
		// order.
		switch (mDragBorderIndex) {
			case 1:
				moveArray(points, 2);
				break;
			case 2:
				moveArray(points, 3);
				break;
			case 3:
				break;
			case 4:
				moveArray(points, 1);
				break;
	    }
		float[] restoreDragBorderPonits = new float[8];
		
		for (int index = 0; index < 8; index++) {  
			if (index % 2 == 0) {
				restoreDragBorderPonits[index] = points[6 - index];
			} else {
				restoreDragBorderPonits[index] = points[8 - index];
			}
		}
		return restoreDragBorderPonits;
	}
	
	// Rotates the four (x, y) pairs left by the given number of points.
	private void moveArray(float[] points, int step) {
		// Example: step 1 turns pairs [a,b,c,d] into [b,c,d,a], and step 4 gives the same order
		// back. Bad input returns without any change.
		if (points == null || points.length != 8 || step > 4 || step < 0) {
			return;
		}
		// The doubled copy lets index i%8 + 2*step run past 8 without wrapping.
		float[] temp = new float[2*points.length];
		for (int i = 0; i < 2*points.length; i++) {
			temp[i] = points[i%points.length];
		}
		
		for (int i = 0; i < 8; i++) {
			points[i] = temp[i%points.length+2*step];
		}
	}
	
	public void setVisibility(boolean visible)
	{
		mVisible = visible;
	}
	
	public void setAvailability(boolean availability)
	{
		mAvaliable = availability;
		
		// Visibility follows availability, so marking the region unavailable also hides it.
		if(availability)
			mVisible = true;
		else
			mVisible = false;
	}
	
	public boolean isAvailable()
	{		
		return mAvaliable;
	}
            
}
